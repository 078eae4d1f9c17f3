/*
 * Maps list positions to row types and builds the matching holder. Every row is a shop card,
 * except that the last row becomes a progress or error footer when a footer is shown. Each
 * holder's layout is inflated against the given parent without being attached to it.
 */
package com.oblera.scm.nextgenapp.shops.adapter.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.shops.presenter.ShopsPresenter;

public class ShopsViewHolderFactory {
    public static final int TYPE_ITEM_PROGRESS = 1;
    public static final int TYPE_ITEM_ERROR = 2;

    private static final int TYPE_ITEM_SHOP = 0;

    private ViewGroup parent;
    private LayoutInflater layoutInflater;
    private ShopsPresenter shopsPresenter;

    public ShopsViewHolderFactory(@NonNull ViewGroup parent, @NonNull ShopsPresenter presenter) {
        this.parent = parent;
        this.layoutInflater = LayoutInflater.from(parent.getContext());
        this.shopsPresenter = presenter;
    }

    /**
     * Any view type other than the three constants returns null.
     */
    public RecyclerView.ViewHolder create(final int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case TYPE_ITEM_SHOP:
                holder = new ShopViewHolder(shopsPresenter, layoutInflater.inflate(
                        R.layout.item_shop, this.parent, false));
                break;
            case TYPE_ITEM_PROGRESS:
                holder = new ProgressViewHolder(layoutInflater.inflate(
                        R.layout.item_progress, this.parent, false));
                break;
            case TYPE_ITEM_ERROR:
                holder = new ErrorViewHolder(shopsPresenter, layoutInflater.inflate(
                        R.layout.item_error, this.parent, false));
                break;
        }

        return holder;
    }

    public static int createItemViewType(int position, int itemCount, int lastItemType, boolean showFooter) {
        int viewHolderType = TYPE_ITEM_SHOP;

        // Example: with itemCount 21 and showFooter true, position 20 is the footer. If
        // lastItemType is 1 it stays progress; any other value, including 0, makes it the error
        // row. Positions 0 to 19 are shops.
        if (position == itemCount - 1 && showFooter) {
            viewHolderType = (lastItemType != TYPE_ITEM_PROGRESS)
                                    ? TYPE_ITEM_ERROR : TYPE_ITEM_PROGRESS;
        }

        return viewHolderType;
    }

}
