/*
 * Puts a right gap of `spacing` pixels after each item, and a left gap only before the first item.
 */
package app.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = spacing
        // Items in the middle of a removal report no position, so they get no left gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing
        }
    }
}
