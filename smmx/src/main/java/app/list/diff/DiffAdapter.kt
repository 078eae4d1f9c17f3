/*
 * Keeps the shown list in items and changes it only through applyUpdate, which swaps in the new
 * list before dispatching the computed changes, so adapter callbacks already see it. submitItems
 * diffs the current list against the new one on the calling thread. upsertItems merges into the
 * current list and then submits the result. Subclasses can override dispatchUpdate to send the
 * changes elsewhere.
 */
package app.list.diff

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.resources.ComparableItem

/**
 * A RecyclerView adapter over a list that is replaced as a whole: submitItems works out the
 * differences (through ComparableItem where the items are such, else equality) and dispatches them
 * as item changes instead of redrawing everything.
 */
abstract class DiffAdapter<VH : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<VH>() {

    var items: List<T> = emptyList()
        private set

    override fun getItemCount(): Int = items.size

    /**
     * Out-of-range positions give null rather than throwing.
     */
    open fun getItem(position: Int): T? = items.getOrNull(position)

    fun submitItems(newItems: List<T>) {
        dispatchUpdate(calculateUpdate(items, newItems))
    }

    /** Each given item replaces the shown one it is the same item as, or is added at the end. */
    @Suppress("UNCHECKED_CAST")
    fun upsertItems(upserted: List<T>) {
        val merged = items.toMutableList()
        for (item in upserted) {
            // The shown item is asked whether it matches, with plain equality when it is not a
            // ComparableItem. Example: shown A, B and upserted B2, C, where B2 is the same item as
            // B, give A, B2, C.
            val index = merged.indexOfFirst { if (it is ComparableItem<*>) (it as ComparableItem<Any?>).areItemsTheSame(item) else it == item }
            if (index >= 0) merged[index] = item else merged.add(item)
        }
        submitItems(merged)
    }

    open fun dispatchUpdate(updatedValues: DiffUpdate<T>) = applyUpdate(updatedValues, AdapterListUpdateCallback(this))

    /**
     * Routes through dispatchUpdate, so an override there also covers updates computed elsewhere
     * with calculateUpdate.
     */
    fun applyUpdate(updatedValues: DiffUpdate<T>) = dispatchUpdate(updatedValues)

    open fun applyUpdate(updatedValues: DiffUpdate<T>, callback: ListUpdateCallback) {
        items = updatedValues.items
        updatedValues.diffResult.dispatchUpdatesTo(callback)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> calculateUpdate(oldItems: List<T>, newItems: List<T>): DiffUpdate<T> =
            DiffUpdate(newItems, DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size
                override fun getNewListSize() = newItems.size
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                    val old = oldItems[oldPosition]
                    val new = newItems[newPosition]
                    // Without ComparableItem, equality decides both identity and content, so a
                    // changed item is seen as removed and inserted rather than changed.
                    return if (old is ComparableItem<*>) (old as ComparableItem<Any?>).areItemsTheSame(new) else old == new
                }
                override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                    val old = oldItems[oldPosition]
                    val new = newItems[newPosition]
                    return if (old is ComparableItem<*>) (old as ComparableItem<Any?>).areContentsTheSame(new) else old == new
                }
            }))
    }
}
