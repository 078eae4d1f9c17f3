/*
 * Keeps adapter items in one list and follows each change with the matching RecyclerView
 * notification.
 */
package com.oblera.android.ui.framework

import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerAdapter<ITEM, HOLDER : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<HOLDER>() {

    protected val itemList = mutableListOf<ITEM>()

    fun size(): Int = itemList.size

    fun item(position: Int): ITEM? {
        // Returns null at or past the end, e.g. position 3 with 3 items.
        return if (position  < itemList.count()) itemList[position] else null
    }

    fun add(item: ITEM) {
        itemList.add(item)
        notifyItemInserted(itemCount - 1)
    }

    fun addAll(items: List<ITEM>) {
        itemList.addAll(items)
        // The inserted range starts at the old count: 5 items plus 3 gives count 8, so notify
        // starts at 5 for 3 items.
        notifyItemRangeInserted(itemCount - items.size, items.size)
    }

    fun addWithPosition(position: Int, item: ITEM) {
        itemList.add(position, item)
        notifyItemInserted( position)
    }

    fun clear() {
        // The size is read before clearing, since it is 0 afterwards.
        val size = size()
        itemList.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun set(items: List<ITEM>) {
        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        // NO_POSITION leaves the list unchanged.
        if (position == RecyclerView.NO_POSITION) return
        itemList.removeAt(position)
        notifyItemRemoved(position)
    }
}
