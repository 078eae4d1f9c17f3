/*
 * Chooses and builds the view holders for the ads list. The static createItemViewType maps a
 * position to one of three types, and create turns that type into an ad, progress or error holder.
 * Layouts are inflated against the parent without being attached to it. The kind of ad holder
 * depends on the "status" string read from the bundle in the constructor: "pending" gives the
 * pending layout, and any other value, including a missing entry, gives the unpaid layout with the
 * click listener.
 */
package com.oblera.scm.nextgenapp.account.adapter.holder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.account.domain.model.PrivateAd;
import com.oblera.scm.nextgenapp.account.view.GetMyAdsPresenter;
import com.oblera.scm.nextgenapp.payments.presentation.OnItemViewClickListener;
import com.oblera.scm.nextgenapp.shops.adapter.holder.ProgressViewHolder;

public class MyAdsViewHolderFactory {

    private static final int TYPE_ITEM_MY_AD = 0;
    public static final int TYPE_ITEM_PROGRESS = 1;
    public static final int TYPE_ITEM_ERROR = 2;

    public static final String STATUS_PENDING = "pending";

    private ViewGroup parent;
    private LayoutInflater layoutInflater;
    private GetMyAdsPresenter getMyAdsPresenter;
    private String status;

    public MyAdsViewHolderFactory(@NonNull ViewGroup parent, @NonNull GetMyAdsPresenter getMyAdsPresenter, Bundle arguments) {
        this.parent = parent;
        layoutInflater = LayoutInflater.from(parent.getContext());
        this.getMyAdsPresenter = getMyAdsPresenter;
        status = arguments.getString("status");
    }

    public RecyclerView.ViewHolder create(int viewType, OnItemViewClickListener<PrivateAd> onItemViewClickListener) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_ITEM_MY_AD:
                // Calling equals on the constant keeps a null status from throwing, and a null
                // status takes the unpaid branch.
                if (STATUS_PENDING.equals(status))
                    viewHolder = new MyPendingAdViewHolder(layoutInflater.inflate(R.layout.my_pending_ads_item, parent, false));
                else
                    viewHolder = new MyUnpaidAdViewHolder(layoutInflater.inflate(R.layout.my_unpaid_ads_item, parent, false), onItemViewClickListener);
                break;
            case TYPE_ITEM_PROGRESS:
                viewHolder = new ProgressViewHolder(layoutInflater.inflate(R.layout.item_progress, parent, false));
                break;
            case TYPE_ITEM_ERROR:
                viewHolder = new ErrorViewHolder(getMyAdsPresenter, layoutInflater.inflate(R.layout.item_error, parent, false));
                break;
        }
        // Any view type other than the three constants leaves viewHolder null.
        return viewHolder;
    }

    public static int createItemViewType(int position, int itemCount, int lastItemAd, boolean showLastItem) {
        // Only the last position with showLastItem set becomes a footer. Any lastItemAd other than
        // TYPE_ITEM_PROGRESS, including 0, gives the error type.
        return (position == itemCount - 1 && showLastItem) ?
                (lastItemAd == TYPE_ITEM_PROGRESS ? TYPE_ITEM_PROGRESS : TYPE_ITEM_ERROR) :
                TYPE_ITEM_MY_AD;
    }
}
