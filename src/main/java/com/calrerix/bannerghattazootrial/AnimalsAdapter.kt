/*
 * Binds the category list to a RecyclerView. Each row shows the title and image of one Animal, and
 * tapping a row opens the Mammals, Birds or Reptiles screen chosen by matching the title. The
 * holder stores the bound Animal in SetData so that its click listener, attached once when the
 * holder is created, acts on whichever row the holder currently shows.
 */
package com.calrerix.bannerghattazootrial

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.animals_list_item.view.*

class AnimalsAdapter(context: Context, animals:ArrayList<Animal>): RecyclerView.Adapter<AnimalsAdapter.MyViewHolder>(){
    // Used both to inflate rows and to start the category activities on click.
    val context=context
    val animals=animals

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnimalsAdapter.MyViewHolder {
        var view=LayoutInflater.from(context).inflate(R.layout.animals_list_item,parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return animals.size
    }

    override fun onBindViewHolder(holder: AnimalsAdapter.MyViewHolder, position: Int) {
        // RecyclerView reuses holders for different positions, so each bind must overwrite the
        // holder's stored Animal and position.
        holder.SetData(animals[position],position)
    }


    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Stays null until the first SetData call; the click listener reads it at tap time, which
         * assumes a bind has already happened.
         */
        var currentAnimal:Animal?=null
        var currentPossition:Int = 0

        init {
            // Set once per holder rather than per bind. The title check is exact and
            // case-sensitive. Each branch passes the title, image resource id and description as
            // the extras "name", "image" and "desc".
            itemView.setOnClickListener {

                if(currentAnimal!!.title.equals("Mammals")){
                    val intent=Intent(context,MammalsActivity::class.java)
                    intent.putExtra("name",currentAnimal!!.title)
                    intent.putExtra("image",currentAnimal!!.img)
                    intent.putExtra("desc",currentAnimal!!.desc)
                    context.startActivity(intent)
                }
                else if(currentAnimal!!.title.equals("Birds")){
                    val intent=Intent(context,BirdsActivity::class.java)
                    intent.putExtra("name",currentAnimal!!.title)
                    intent.putExtra("image",currentAnimal!!.img)
                    intent.putExtra("desc",currentAnimal!!.desc)
                    context.startActivity(intent)
                }
                else if(currentAnimal!!.title.equals("Reptiles")){
                    val intent=Intent(context,ReptilesActivity::class.java)
                    intent.putExtra("name",currentAnimal!!.title)
                    intent.putExtra("image",currentAnimal!!.img)
                    intent.putExtra("desc",currentAnimal!!.desc)
                    context.startActivity(intent)
                }

            }
        }
        fun SetData(animals:Animal?, pos:Int){
            itemView.txvTitle.text= animals!!.title
            itemView.imgShare.setImageResource(animals.img)
            this.currentAnimal=animals
            this.currentPossition=pos
        }
    }
}
