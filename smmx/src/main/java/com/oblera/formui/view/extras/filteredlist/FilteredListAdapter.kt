package com.oblera.formui.view.extras.filteredlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formui.R

/**
 * Lists DataItems with an optional start icon, looked up in fieldIcons by item value. A null map
 * or missing key means no icon.
 */
class FilteredListAdapter(
    private var myDataset: List<DataItem>,
    private val fieldIcons: Map<String, Int>? = null,
    private val listener: (DataItem) -> Unit
) :
    RecyclerView.Adapter<FilteredListAdapter.MyViewHolder>() {

    override fun getItemCount(): Int = myDataset.size

    fun update(items: List<DataItem>) {
        myDataset = items
        // Every filter result redraws the whole list.
        notifyDataSetChanged()
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class MyViewHolder(val view: ViewGroup) : RecyclerView.ViewHolder(view) {
        fun bind(dataItem: DataItem, @DrawableRes integer: Int?, listener: (DataItem) -> Unit) {
            itemView.findViewById<TextView>(R.id.textView).apply {
                text = dataItem.text
                // A zero id clears the left drawable, so a recycled row never keeps another item's
                // icon.
                setCompoundDrawablesWithIntrinsicBounds(integer ?: 0, 0, 0, 0)
            }
            // Reset on each bind so a recycled row reports its current item.
            itemView.setOnClickListener { listener.invoke(dataItem) }
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // create a new view
        val textView = LayoutInflater.from(parent.context)
            .inflate(R.layout.formbuilder_filtered_list_item, parent, false) as ViewGroup
        return MyViewHolder(
            textView
        )
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        val dataItem = myDataset[position]
        holder.bind(dataItem, fieldIcons?.get(dataItem.value), listener)

    }
}
