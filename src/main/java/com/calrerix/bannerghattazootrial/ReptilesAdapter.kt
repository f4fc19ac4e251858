/*
 * Shows the reptile list in a RecyclerView, one reptile_list_item row per entry. Binding stores
 * the row's reptile and position in its view holder and sets whether the row can be tapped. The
 * click listener, set once per holder, reads whatever reptile is stored at tap time and opens
 * ReptileDetailActivity with that reptile's fields as extras. On Lollipop and later it passes the
 * image and title as shared-element transitions.
 */
package com.calrerix.bannerghattazootrial

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class ReptilesAdapter(val context: Context, val reptiles: List<Reptile>) : RecyclerView.Adapter<ReptilesAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): MyViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.reptile_list_item,parent,false)
        return  MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return reptiles.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

       // RecyclerView passes positions from 0 to reptiles.size - 1, so the index is always in
       // range.
       holder.SetData(reptiles[position],position)
    }

    /**
     * Inner, so the click listener can use the adapter's context to start the detail screen.
     */
    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var linearlyt: LinearLayout = itemView.findViewById<LinearLayout>(R.id.llreptile)
        /**
         * Null until the first SetData; the listener reads it with !!, so it relies on binding
         * having happened before any tap.
         */
        var currentReptile: Reptile? = null

        var CurrentPossition : Int = 0

        fun SetData(reptiles: Reptile?, pos: Int)
        {
            val txt = itemView.findViewById<TextView>(R.id.txvTitle)

            txt.setText(reptiles!!.title)
            itemView.findViewById<ImageView>(R.id.imgShare).setImageResource(reptiles.img)
            // only these entries have a detail page
            if (reptiles.title == "Iguana" || reptiles.title == "Gharial Crocodile" || reptiles.title == "Indian Star Tortoise") {
                itemView.isClickable = true
                itemView.alpha = 1.0f


            } else {
                itemView.isClickable = false
                itemView.alpha = 0.5f
                // Disable button here
            }


            this.currentReptile = reptiles
            this.CurrentPossition = pos
        }

        init {


            // Setting the listener makes the view clickable, but SetData later turns clickability
            // off for dimmed rows, and a non-clickable view does not fire it.
            itemView.setOnClickListener {


                val intent = android.content.Intent(context, ReptileDetailActivity::class.java)
                intent.putExtra("name", currentReptile!!.title)
                intent.putExtra("image", currentReptile!!.img)
                intent.putExtra("image_detail", currentReptile!!.img_detail)
                intent.putExtra("animal_class", currentReptile!!.animal_class)
                intent.putExtra("animal_order", currentReptile!!.animal_order)
                intent.putExtra("animal_family", currentReptile!!.animal_family)
                intent.putExtra("length", currentReptile!!.length)
                intent.putExtra("weight", currentReptile!!.weight)
                intent.putExtra("habitat", currentReptile!!.habitat)
                intent.putExtra("sociallife", currentReptile!!.sociallife)
                intent.putExtra("diet", currentReptile!!.diet)
                intent.putExtra("lifespan", currentReptile!!.lifespan)
                intent.putExtra("gestation", currentReptile!!.gestation)
                intent.putExtra("offspring", currentReptile!!.offspring)
                intent.putExtra("short_desc", currentReptile!!.short_desc)
                intent.putExtra("desc", currentReptile!!.desc)
                intent.putExtra("desc1", currentReptile!!.desc1)
                intent.putExtra("desc2", currentReptile!!.desc2)
                intent.putExtra("desc3", currentReptile!!.desc3)
                intent.putExtra("audio", currentReptile!!.audio)
                // The transition names must match those on the detail screen's image and title
                // views for the shared-element animation to pair them.
                val p1 = Pair.create<View, String>(itemView.findViewById<ImageView>(R.id.imgShare), "animalimage_shared")
                val p2 = Pair.create<View, String>(itemView.findViewById<TextView>(R.id.txvTitle), "animalname_shared")




                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                {
                    // The scene transition needs an Activity, so this cast assumes the list lives
                    // inside an Activity.
                    val options = android.app.ActivityOptions.makeSceneTransitionAnimation(itemView.context as android.app.Activity,
                            p1, p2)
                    // here start your next activity using bundle object
                    context.startActivity(intent,options.toBundle())
                }

                else
                {

                    context.startActivity(intent)
                }




            }
        }
    }
}
