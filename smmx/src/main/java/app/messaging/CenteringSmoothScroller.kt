/*
 * Scrolls a RecyclerView target so that its midpoint lines up with the midpoint of the visible
 * box.
 */
package app.messaging

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

internal class CenteringSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * Ignores snapPreference and returns the offset between midpoints; for example, box 0..100 and
     * view 10..30 give 50 - 20 = 30.
     */
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // Center view
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }
}
