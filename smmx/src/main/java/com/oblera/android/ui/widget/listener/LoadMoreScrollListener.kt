/*
 * Calls onLoadMore when the list is scrolled to its last item, then holds back further calls until
 * the owner sets isLoadingMore back to false.
 */
package com.oblera.android.ui.widget.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val onLoadMore: (() -> Unit)
) : RecyclerView.OnScrollListener() {

    var isLoadingMore: Boolean = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Five visible children starting at position 15 of 20 items give 5 + 15 >= 20, so loading
        // starts.
        if (!isLoadingMore && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
            onLoadMore()
            isLoadingMore = true
        }
    }
}
