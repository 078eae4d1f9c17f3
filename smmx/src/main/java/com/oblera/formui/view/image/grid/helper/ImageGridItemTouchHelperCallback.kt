package com.oblera.formui.view.image.grid.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * Drag callback for the image grid; reordering is handed to the adapter and swipe gestures are
 * ignored.
 */
class ImageGridItemTouchHelperCallback(
    val adapter: ItemTouchHelperAdapter,
) : ItemTouchHelper.Callback() {

    // Disable swipe to dismiss behaviour.
    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun isLongPressDragEnabled(): Boolean = true

    /**
     * All four drag directions are allowed so an item can move across rows as well as within one.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        // Flags for up, down, left and right movement.
        val dragFlags = ItemTouchHelper.UP or
            ItemTouchHelper.DOWN or
            ItemTouchHelper.LEFT or
            ItemTouchHelper.RIGHT
        // Flags for start and end swipes; swiping itself is disabled, see [isItemViewSwipeEnabled].
        val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder,
    ): Boolean {
        // Returning true tells ItemTouchHelper the move happened, so it keeps dragging from the
        // new position.
        adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) = Unit
}
