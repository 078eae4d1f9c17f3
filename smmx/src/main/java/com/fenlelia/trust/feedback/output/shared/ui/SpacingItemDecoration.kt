/*
 * Puts a fixed gap above each list item except the one at adapter position 0, and leaves the other
 * sides at zero.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SpacingItemDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // With spacing 16, the first item gets top 0 and the second gets 16; a view being removed
        // reports NO_POSITION (-1), so it gets the gap too.
        outRect.set(
            0,
            if (parent.getChildAdapterPosition(view) == 0) 0 else spacing,
            0,
            0,
        )
    }
}
