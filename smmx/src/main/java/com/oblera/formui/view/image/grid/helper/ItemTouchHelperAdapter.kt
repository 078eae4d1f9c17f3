/*
 * Receives a dragged item's from and to adapter positions from
 * ImageGridItemTouchHelperCallback.onMove.
 */
package com.oblera.formui.view.image.grid.helper

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
