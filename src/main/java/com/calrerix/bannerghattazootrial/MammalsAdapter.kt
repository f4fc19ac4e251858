/*
 * Binds a list of Mammal objects to list rows and opens a detail screen when a row is tapped.
 * onBindViewHolder hands each item to its holder's SetData, which fills in the title and image,
 * stores the item and position, and sets whether the row is enabled. The click listener is set
 * once in the holder's init and reads the item stored by the latest SetData. It copies that item's
 * fields into Intent extras and starts MammalDetailActivity, with a shared-element animation on
 * Lollipop and later.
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

import java.util.ArrayList

class MammalsAdapter(val context: Context,
                 val mammals: ArrayList<Mammal>) : RecyclerView.Adapter<MammalsAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the XML layout params apply.
        val view = LayoutInflater.from(context).inflate(R.layout.mammal_list_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mammals.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.SetData(mammals[position], position)
    }

    /**
     * Inner, so the click handler can reach the adapter's context; holders are reused, so their
     * fields reflect whichever item was bound last.
     */
    inner class MyViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var currentMammal: Mammal? = null
        var CurrentPossition: Int = 0
        var linearlyt : LinearLayout = itemView.findViewById(R.id.llmammal) as LinearLayout

        init {

            // Installed once per holder; currentMammal is read at click time, so a recycled row
            // opens the item it currently shows.
            itemView.setOnClickListener {
                fun onClick(v: View) {

                    // Each Mammal field travels as its own extra under a fixed string key.
                    val intent = Intent(context, MammalDetailActivity::class.java)
                    intent.putExtra("name", currentMammal!!.title)
                    intent.putExtra("image", currentMammal!!.img)
                    intent.putExtra("image_detail", currentMammal!!.img_detail)
                    intent.putExtra("animal_class", currentMammal!!.animal_class)
                    intent.putExtra("animal_order", currentMammal!!.animal_order)
                    intent.putExtra("animal_family", currentMammal!!.animal_family)
                    intent.putExtra("length", currentMammal!!.length)
                    intent.putExtra("weight", currentMammal!!.weight)
                    intent.putExtra("habitat", currentMammal!!.habitat)
                    intent.putExtra("sociallife", currentMammal!!.sociallife)
                    intent.putExtra("diet", currentMammal!!.diet)
                    intent.putExtra("lifespan", currentMammal!!.lifespan)
                    intent.putExtra("gestation", currentMammal!!.gestation)
                    intent.putExtra("offspring", currentMammal!!.offspring)
                    intent.putExtra("short_desc", currentMammal!!.short_desc)
                    intent.putExtra("desc", currentMammal!!.desc)
                    intent.putExtra("desc1", currentMammal!!.desc1)
                    intent.putExtra("desc2", currentMammal!!.desc2)
                    intent.putExtra("desc3", currentMammal!!.desc3)
                    intent.putExtra("audio", currentMammal!!.audio)

                    val img= itemView.findViewById<ImageView>(R.id.imgShare)
                    val name : TextView = itemView.findViewById(R.id.txvTitle)

                    // These names tag the image and title views for the shared-element transition.
                    val anim_img=Pair.create<View, String>(img,"animalimage_shared")
                    val anim_name=Pair.create<View, String>(name,"animalname_shared")


                    // Scene transition animations need API 21 (Lollipop); older devices get a
                    // plain start.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val options = ActivityOptions.makeSceneTransitionAnimation(
                                itemView.context as Activity, anim_img, anim_name)
                        context.startActivity(intent, options.toBundle())
                    } else {
                        context.startActivity(intent)
                    }
                }
                onClick(it)
            }

        }

        fun SetData(mammals: Mammal?, pos: Int) {
            itemView.findViewById<TextView>(R.id.txvTitle).text = mammals!!.title
            itemView.findViewById<ImageView>(R.id.imgShare).setImageResource(mammals.img)

            //Only these animals are available in the trial; all others are dimmed and not clickable.
            if (mammals.title=="Lion" || mammals.title=="Tiger" || mammals.title=="Zebra" || mammals.title=="Giraffe") {
                // Clickability and alpha are set on every bind because a recycled view keeps the
                // previous item's state.
                itemView.setClickable(true)
                itemView.setAlpha(1.0f)
            }
            else {
                itemView.setClickable(false)
                itemView.setAlpha(0.5f)
            }

            currentMammal=mammals
            CurrentPossition=pos
        }

    }

}
