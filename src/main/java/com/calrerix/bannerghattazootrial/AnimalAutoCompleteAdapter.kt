/*
 * Backs an auto-complete field with AnimalItem rows and filters them by name. The list passed in
 * becomes suggestions, which getCount and getItem read. originalList is a copy taken at
 * construction, so every search starts from the full set. CustomFilter builds its matches off the
 * UI thread, and publishResults refills suggestions in place, which is the same list the caller
 * handed in, then notifies the view. getView inflates rows, caches a ViewHolder in each row's tag,
 * and shades each row by animal name.
 */
package com.calrerix.bannerghattazootrial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class AnimalAutoCompleteAdapter(mContext: Context,val animal: ArrayList<AnimalItem>):BaseAdapter(),Filterable {
    var context:Context
    /**
     * Created eagerly; getFilter recreates it only if this field has been set to null.
     */
    private var  filter :CustomFilter ?=CustomFilter()
    private  var  suggestions:ArrayList<AnimalItem>?=null
    private var originalList:ArrayList<AnimalItem>?=null
    override fun getFilter(): Filter {
        if (filter==null){
            filter= CustomFilter()
        }
        return filter as CustomFilter
    }

    /**
     * Looks up the four row views once per inflated row; a layout lacking any of these ids fails
     * the cast here.
     */
    private class ViewHolder(row: View?){
    lateinit var txtName: TextView
    lateinit var ivImage: ImageView
    var llmapanim:LinearLayout
    var llmapanimal:LinearLayout
    init {
    llmapanim=row?.findViewById(R.id.llmapanim) as LinearLayout
    llmapanimal=row?.findViewById(R.id.llmapanimal) as LinearLayout
        txtName= row?.findViewById(R.id.txtAnimalName) as TextView
        ivImage= row?.findViewById(R.id.imgView_animal) as ImageView
    }

}


    private inner class CustomFilter  :Filter(){
        // Runs on a worker thread, so it fills a list of its own; the list that getCount and
        // getItem read changes only in publishResults, on the UI thread.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filtered = ArrayList<AnimalItem>()
            if (originalList!=null && constraint!=null){
                for (i in 0 .. (originalList!!.size)-1){
                    // Case-insensitive substring match: the constraint "GIR" keeps "Giraffe", and
                    // a non-null empty constraint keeps every name, since every string contains
                    // the empty string.
                    if (originalList!![i].name.toLowerCase().contains(constraint.toString().toLowerCase())){
                        filtered.add(originalList!![i])
                    }
                }
            }else if(constraint==null || constraint.length==0){
                    filtered.addAll(originalList!!)

            }

            var filterResults =FilterResults()
            filterResults.values=filtered
            filterResults.count = filtered.size
            return filterResults

        }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        // Clearing and refilling keeps the same list object, which is the animal list that
        // getCount and getItem read, so the new matches show without reassigning anything.
        suggestions!!.clear()
        suggestions!!.addAll(results.values as ArrayList<AnimalItem>)
        if (results.count>0){
            notifyDataSetChanged()
        }else{
            notifyDataSetInvalidated()
        }
          }

        /**
         * The text put into the field when a suggestion is picked is the animal's name.
         */
        override fun convertResultToString(resultValue: Any?): String {
            return (resultValue as AnimalItem).name
        }

    }
    init {
        this.context=mContext
        // Copied rather than shared, because suggestions aliases animal and is emptied on every
        // filter pass; searching the copy keeps every animal findable.
        this.originalList = ArrayList(animal)
        this.suggestions = animal
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val finalView: View
        val viewHolder: ViewHolder
        // Recycled rows reuse the holder stored in their tag instead of searching the layout
        // again.
        if (convertView==null){
            val inflator= LayoutInflater.from(context)
            finalView=inflator.inflate(R.layout.animal_autocomplete_row,parent,false)
            viewHolder= ViewHolder(finalView)
            finalView.tag = viewHolder

        }else{
            finalView=convertView
            viewHolder= convertView.tag as ViewHolder
        }
        val item = getItem(position) as AnimalItem
        viewHolder.txtName.text=item.name
        viewHolder.ivImage.setImageResource(item.image)
        // These five names get non-clickable containers drawn at full opacity; every other animal
        // gets clickable containers drawn half transparent.
        if (item.name=="Tiger" ||
            item.name=="Hanuman Langur" ||
            item.name=="Lion" ||
            item.name=="Giraffe" ||item.name=="Zebra"){
            viewHolder.llmapanimal.isClickable=false
            viewHolder.llmapanim.isClickable=false
            viewHolder.llmapanim.alpha=1.0f
        }else{
            viewHolder.llmapanimal.isClickable=true
            viewHolder.llmapanim.isClickable=true
            viewHolder.llmapanim.alpha=0.5f
        }
        return finalView

    }

    /**
     * After the first filter pass, animal holds the latest matches, so position indexes the
     * filtered results and not the original list.
     */
    override fun getItem(position: Int): Any {
        return animal.get(position)

    }

    override fun getCount(): Int {
        return animal.size
    }

    /**
     * The row position doubles as its id, so ids change whenever the filtered list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
