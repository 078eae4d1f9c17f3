package com.oblera.domain.messaging.ui.utils;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to within a few rows of its last item; asks
 * once until setLoading(false) says the page arrived.
 */
public class LoadMoreDetector extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 3;

    private final LinearLayoutManager layoutManager;
    @Nullable private Listener listener;
    private boolean loading;

    public LoadMoreDetector(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final int total = layoutManager.getItemCount();
        final int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (!loading && listener != null && total > 0 && lastVisible + VISIBLE_THRESHOLD >= total) {
            loading = true;
            listener.onLoadMore();
        }
    }

    public interface Listener {
        void onLoadMore();
    }
}
