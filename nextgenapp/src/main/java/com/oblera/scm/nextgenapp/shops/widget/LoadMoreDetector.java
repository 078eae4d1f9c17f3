/*
 * Watches a list's scrolling and calls the listener's onLoadMore when the last visible row comes
 * within three rows of the end. The loading flag blocks repeat calls until the owner clears it
 * with setLoading(false) or re-enables the detector. Disabling the detector tells the listener to
 * drop its trailing row.
 */
package com.oblera.scm.nextgenapp.shops.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when a list is scrolled to within a few rows of its end, while enabled;
 * asks once until {@link #setLoading(boolean)} says the page arrived.
 */
public class LoadMoreDetector extends RecyclerView.OnScrollListener {

    public interface Listener {
        void onLoadMore();

        /** No more pages: the list's loading row goes. */
        void onHideLastItem();
    }

    /**
     * Example: with 20 rows, reaching position 17 triggers a load since 17 + 3 >= 20, while
     * position 16 does not.
     */
    private static final int VISIBLE_THRESHOLD = 3;

    private final LinearLayoutManager layoutManager;
    private Listener listener;
    private boolean enabled = true;
    private boolean loading;

    public LoadMoreDetector(LinearLayoutManager layoutManager) {
        this(layoutManager, null);
    }

    public LoadMoreDetector(LinearLayoutManager layoutManager, Listener listener) {
        this.layoutManager = layoutManager;
        this.listener = listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            // Re-enabling also clears a pending load, so the next scroll can ask again.
            loading = false;
        } else if (listener != null) {
            listener.onHideLastItem();
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls are ignored; a dy of 0, as after a layout pass, is still checked.
        if (!enabled || loading || listener == null || dy < 0) {
            return;
        }
        int total = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (total > 0 && lastVisible + VISIBLE_THRESHOLD >= total) {
            // Set before calling the listener, so a scroll event that arrives during the load does
            // not ask twice.
            loading = true;
            listener.onLoadMore();
        }
    }
}
