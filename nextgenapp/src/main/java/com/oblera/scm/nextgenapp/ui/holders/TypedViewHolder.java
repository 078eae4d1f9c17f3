/*
 * RecyclerView holder base typed by its item view's container class, with shared view-type codes.
 * getView casts itemView back to that type, and setContentView swaps a single child at index 0 of
 * the container.
 */
package com.oblera.scm.nextgenapp.ui.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Custom ViewHolder
 *
 * @param <V> The type of itemView of the ViewHolder
 *            To get it use {@link #getView()}
 */
public abstract class TypedViewHolder<V extends ViewGroup> extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_ITEM_PENDING = 3;
    public static final int TYPE_BANNER = 4;
    public static final int TYPE_ITEM_INACTIVE = 5;
    public static final int TYPE_ITEM_POLE = 6;
    public static final int TYPE_GALLERY = 7;
    public static final int TYPE_NO_STICKY = 8;

    public TypedViewHolder(V itemView) {
        super(itemView);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        // do nothing
    }

    public void setContentView(View view) {
        if (view != null) {
            // Nothing changes when the view is already the first child. Otherwise, for children
            // [A, B] and a new view C, the first child is dropped and C is added, giving [C, B].
            if (getView().getChildCount() == 0 || !getView().getChildAt(0).equals(view)) {
                // The view is removed first in case it is already a later child here; for [A, B]
                // with B this gives [A], then [], then [B].
                getView().removeView(view);
                if (getView().getChildCount() > 0) {
                    getView().removeViewAt(0);
                }
                getView().addView(view, 0);
            }
        } else {
            getView().removeAllViews();
        }
    }

    @SuppressWarnings("unchecked") // View parameter must be cast to V
    public V getView() {
        // The cast holds because the constructor only accepts a V.
        return (V) itemView;
    }
}
