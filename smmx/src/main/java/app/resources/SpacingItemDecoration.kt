/*
 * Grid item decoration that spreads a fixed spacing across spanCount columns, with or without
 * outer edges.
 */
package app.resources

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        val column: Int = position % spanCount
        if (includeEdge) {
            // With edges, e.g. spanCount 3 and spacing 30, left/right become 30/10, 20/20 and
            // 10/30; only the first row gets top spacing.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // Without edges, the same numbers give 0/20, 10/10 and 20/0, and every row after the
            // first gets top spacing.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
