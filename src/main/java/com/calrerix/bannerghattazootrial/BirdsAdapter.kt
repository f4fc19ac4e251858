/*
 * Shows birds in a RecyclerView list, one inflated row per Bird, and opens a detail screen when a
 * row is tapped. onBindViewHolder passes each Bird to the holder's SetData, which sets the title
 * and image and stores the bird in currentBird. The click listener is attached once per holder and
 * reads currentBird at tap time, then copies every field into intent extras. Rows whose title is
 * outside a fixed set of four are dimmed and marked not clickable.
 */
package com.calrerix.bannerghattazootrial

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v7.widget.RecyclerView
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class BirdsAdapter(val context: Context, val birds: List<Bird>) : RecyclerView.Adapter<BirdsAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val vi = LayoutInflater.from(context)
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to attach the view itself.
        val v = vi.inflate(R.layout.birds_list_item, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {

        return birds.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.SetData(birds[position], position)

    }

    inner class MyViewHolder constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        /**
         * Stays null until SetData runs; the click listener dereferences it with !!, so a row must
         * be bound before it can be tapped.
         */
        var currentBird: Bird? = null
        var currentPossition: Int = 0
        var linearlyt: LinearLayout

        init {
            linearlyt = itemView.findViewById<LinearLayout>(R.id.llbird)

            // Set once per holder rather than per bind, so a recycled holder opens whichever bird
            // is bound to it when tapped, not the one it was created for.
            itemView.setOnClickListener {
                val intent1 = Intent(context, BirdsDetailActivity::class.java)
                intent1.putExtra("name", currentBird!!.title)
                intent1.putExtra("image", currentBird!!.img)
                intent1.putExtra("image_detail", currentBird!!.img_detail)
                intent1.putExtra("animal_class", currentBird!!.animal_class)
                intent1.putExtra("animal_order", currentBird!!.animal_order)
                intent1.putExtra("animal_family", currentBird!!.animal_family)
                intent1.putExtra("length", currentBird!!.length)
                intent1.putExtra("weight", currentBird!!.weight)
                intent1.putExtra("habitat", currentBird!!.habitat)
                intent1.putExtra("sociallife", currentBird!!.sociallife)
                intent1.putExtra("diet", currentBird!!.diet)
                intent1.putExtra("lifespan", currentBird!!.lifespan)
                intent1.putExtra("gestation", currentBird!!.gestation)
                intent1.putExtra("offspring", currentBird!!.offspring)
                intent1.putExtra("short_desc", currentBird!!.short_desc)
                intent1.putExtra("desc", currentBird!!.desc)
                intent1.putExtra("desc1", currentBird!!.desc1)
                intent1.putExtra("desc2", currentBird!!.desc2)
                intent1.putExtra("desc3", currentBird!!.desc3)
                intent1.putExtra("audio", currentBird!!.audio)

                val imageview = itemView.findViewById<ImageView>(R.id.imgShare)
                val textview = itemView.findViewById<TextView>(R.id.txvTitle)

                // Shared-element transition for the image and title into the detail screen
                val p1 = Pair.create<View, String>(imageview, "animalimage_shared")
                val p2 = Pair.create<View, String>(textview, "animalname_shared")

                var options: ActivityOptions
                // makeSceneTransitionAnimation exists only from API 21, so older devices start the
                // detail screen without the shared-element animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The cast requires the row's context to be an Activity; any other context
                    // throws ClassCastException here.
                    options = ActivityOptions.makeSceneTransitionAnimation(itemView.context as Activity, p1, p2)
                    context.startActivity(intent1, options.toBundle())
                } else {
                    context.startActivity(intent1)
                }

            }


        }


        /**
         * Runs on every rebind, so both branches must set clickable and alpha, or a recycled row
         * would keep the previous bird's state.
         */
        fun SetData(birds: Bird?, pos: Int) {

            itemView.findViewById<TextView>(R.id.txvTitle).text = birds!!.title
            itemView.findViewById<ImageView>(R.id.imgShare).setImageResource(birds.img)


            // Only these birds are enabled; the rest are shown dimmed and not clickable
            if (birds.title.equals("Ostrich")||birds.title.equals("Eagle Owl")
                    ||birds.title.equals("Rhea")||birds.title.equals("Sun Conure"))
            {
                itemView.isClickable = true
                itemView.alpha=1.0f
            }
            else
            {
                itemView.isClickable=false
                itemView.alpha=0.5f
            }

            // Stored after the views are updated so the click listener reads the bird now shown in
            // this row.
            this.currentBird = birds
            this.currentPossition = pos


        }
    }
}
