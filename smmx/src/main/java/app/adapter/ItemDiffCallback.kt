/*
 * Adapts two lists of self-comparing items to DiffUtil, delegating identity and content checks to
 * each old item. The lists are fixed at construction, and old positions index the old list, new
 * positions the new one.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.resources.ComparableItem

class ItemDiffCallback<T : ComparableItem<T>>(oldList: List<T>, newList: List<T>) :
    DiffUtil.Callback() {

    private val oldList: List<T>
    private val newList: List<T>

    init {
        this.oldList = oldList
        this.newList = newList
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldList[oldPosition].areItemsTheSame(newList[newPosition])
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldList[oldPosition].areContentsTheSame(newList[newPosition])
    }
}
