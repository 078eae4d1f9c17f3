/*
 * Acts only when position 0 is the first visible row; a user scrolled further down keeps their
 * place.
 */
package app.adapter

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Keeps the newest row in view: when the list shows its first position, rows inserted there
 * scroll in instead of pushing the view away from it.
 */
fun scrollToTopIfNeeded(layoutManager: LinearLayoutManager) {
    if (layoutManager.findFirstVisibleItemPosition() == 0) {
        layoutManager.scrollToPosition(0)
    }
}
