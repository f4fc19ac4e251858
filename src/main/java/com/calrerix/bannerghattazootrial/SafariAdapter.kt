/*
 * Feeds a list of Safari entries into a RecyclerView and turns a row tap into the matching detail
 * screen. Each row is inflated from safari_list_item; binding writes the title and image and
 * stores the entry on the holder. The click listener, set once per holder, reads that stored
 * entry, so it follows whichever item a recycled holder currently shows.
 */
package com.calrerix.bannerghattazootrial

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class SafariAdapter(val context: Context, val Safaris: ArrayList<Safari>) : RecyclerView.Adapter<SafariAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SafariAdapter.MyViewHolder {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies its layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.safari_list_item, parent, false)
        return MyViewHolder(view)
    }
    override fun getItemCount(): Int {
        return Safaris.size
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.SetData(Safaris[position],position)
    }
    /**
     * An inner class, so the click listener can use the adapter's context to start activities.
     */
    inner class MyViewHolder : RecyclerView.ViewHolder {
        var currentSafari:Safari?=null
        var CurrentPossition = 0
        constructor(itemView: View) : super(itemView) {
            itemView.setOnClickListener {
                // Titles must match exactly, so "Lion Safari" opens SafariLionActivity, while a
                // title matching none of the four strings opens nothing.
                if (currentSafari!!.title == "Lion Safari") {
                    val intent = Intent(context, SafariLionActivity::class.java)
                    context.startActivity(intent)
                } else if(currentSafari!!.title == "Tiger Safari"){
                    val intent = Intent(context, SafariTigerActivity::class.java)
                    context.startActivity(intent)
                } else if(currentSafari!!.title == "Bear Safari"){
                    val intent = Intent(context, SafariBearActivity::class.java)
                    context.startActivity(intent)
                } else if (currentSafari!!.title == "Herbivore Safari") {
                    val intent = Intent(context, SafariHerbivoreActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }
        /**
         * Only title and img are put on screen; the stored entry is what the click listener reads.
         */
        fun SetData(safaris: Safari?, pos: Int) {
            this.itemView.findViewById<TextView>(R.id.txvTitle).text = safaris!!.title
            this.itemView.findViewById<ImageView>(R.id.imgShare).setImageResource(safaris!!.img)
            this.currentSafari = safaris
            this.CurrentPossition = pos
        }
    }
}
