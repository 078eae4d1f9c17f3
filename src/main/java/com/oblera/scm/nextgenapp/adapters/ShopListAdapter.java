/*
 * Feeds the shop entries held by a remote list manager to a list through the ManagedHeaderAdapter
 * base, creating a ShopListItemView for each holder and filling it with the entry at each bound
 * position. Row clicks are forwarded to an optional listener together with that position.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.ui.holders.ShopListItemViewHolder;
import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;
import com.oblera.scm.nextgenapp.ui.listeners.ViewHolderListener;
import com.oblera.scm.nextgenapp.ui.views.ShopListItemView;

import mx.dorlenor.android.shops.library.models.Shop;

public class ShopListAdapter extends ManagedHeaderAdapter<ShopListItemViewHolder, ListItem> {

    private ViewHolderListener mViewHolderListener;

    public ShopListAdapter(RemoteListManager mManager, Context ctx, ViewHolderListener listener) {
        super(mManager, ctx);
        mViewHolderListener = listener;
    }

    @Override
    public ListItem getItem(int position) {
        return mManager.getIndex(position, true);
    }

    @Override
    public ShopListItemViewHolder getHolder(ViewGroup parent, int viewType) {
        return new ShopListItemViewHolder(new ShopListItemView(mContext));
    }


    @Override
    public void bindListViewHolder(TypedViewHolder holder, int position) {
        // The cast of the holder's view further down relies on getHolder having wrapped a
        // ShopListItemView.
        ListItem<Shop> item = mManager.getIndex(position, true);
        // Captured at bind time; a click reports this position until the row is bound again.
        final int finalOffset = position;
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case clicks do nothing.
                if (mViewHolderListener != null) {
                    mViewHolderListener.onClick(v, finalOffset);
                }
            }
        });
        ((ShopListItemView) holder.itemView).populate(item);
    }

    @Override
    public int rowCount() {
        return mManager.getCount();
    }
}
