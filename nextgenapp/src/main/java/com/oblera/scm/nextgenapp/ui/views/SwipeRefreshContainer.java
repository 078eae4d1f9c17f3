/*
 * Lets the refresh pull start only when the RecyclerView set on it cannot scroll further up,
 * however deep that list sits under this layout; with no list set, SwipeRefreshLayout's own check
 * of its child applies.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Pull to refresh around a list that need not be its direct child: the pull starts only when the
 * list is scrolled to its top.
 */
public class SwipeRefreshContainer extends SwipeRefreshLayout {

    private RecyclerView recyclerView;

    public SwipeRefreshContainer(Context context) {
        super(context);
    }

    public SwipeRefreshContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean canChildScrollUp() {
        // canScrollVertically(-1) is true while content remains above the top edge, and that
        // blocks the pull.
        return recyclerView != null ? recyclerView.canScrollVertically(-1) : super.canChildScrollUp();
    }
}
