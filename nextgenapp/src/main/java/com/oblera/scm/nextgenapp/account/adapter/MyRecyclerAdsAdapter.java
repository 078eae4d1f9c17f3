/*
 * Adapts a list of PrivateAd entries to a RecyclerView and hands holder creation and view-type
 * choice to MyAdsViewHolderFactory. The list supplies every row. The fields lastItemAd and
 * showLastItem can turn the final row into a progress or error row. Callers load the first page
 * with addMyAds and append later pages with updateMyAds. To show the footer, they pick its kind
 * with setLastItemProgress or setLastItemError and then call setShowLastItem, since only that call
 * triggers a redraw.
 */
package com.oblera.scm.nextgenapp.account.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.account.adapter.holder.MyAdsViewHolderFactory;
import com.oblera.scm.nextgenapp.account.adapter.holder.MyPendingAdViewHolder;
import com.oblera.scm.nextgenapp.account.adapter.holder.MyUnpaidAdViewHolder;
import com.oblera.scm.nextgenapp.account.domain.model.PrivateAd;
import com.oblera.scm.nextgenapp.account.view.GetMyAdsPresenter;
import com.oblera.scm.nextgenapp.payments.presentation.OnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyRecyclerAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds TYPE_ITEM_PROGRESS or TYPE_ITEM_ERROR. Its initial 0 is not TYPE_ITEM_PROGRESS, so a
     * shown last row renders as the error row until setLastItemProgress runs.
     */
    private int lastItemAd;
    private boolean showLastItem;
    private GetMyAdsPresenter myAdsPresenter;
    private Bundle arguments;
    private OnItemViewClickListener<PrivateAd> onItemViewClickListener;
    /**
     * addMyAds replaces this with the caller's list without copying it, so later updateMyAds calls
     * append into that same list object.
     */
    private List<PrivateAd> privateAdList = null;

    public MyRecyclerAdsAdapter(GetMyAdsPresenter myAdsPresenter, Bundle arguments) {
        this.myAdsPresenter = myAdsPresenter;
        privateAdList = new ArrayList<>();
        this.arguments = arguments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds a new factory for each holder, and the factory reads "status" from arguments, so
        // arguments must not be null.
        MyAdsViewHolderFactory myAdsViewHolderFactory = new MyAdsViewHolderFactory(parent, myAdsPresenter, arguments);
        return myAdsViewHolderFactory.create(viewType, onItemViewClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 ads, showLastItem true and lastItemAd set to TYPE_ITEM_PROGRESS,
        // position 4 gets type 1 and positions 0 to 3 get type 0. The footer takes the last ad's
        // slot instead of adding a row.
        return MyAdsViewHolderFactory.createItemViewType(position, getItemCount(), lastItemAd, showLastItem);
    }

    @Override
    public int getItemCount() {
        return privateAdList.size();
    }

    /**
     * Only ad holders receive data. Progress and error holders match neither check, so the ad at
     * the footer position is not rendered.
     */
    private void bind(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyPendingAdViewHolder) {
            MyPendingAdViewHolder myPendingAdViewHolder = (MyPendingAdViewHolder) holder;
            PrivateAd privateAd = privateAdList.get(position);
            myPendingAdViewHolder.render(privateAd);
        } else if (holder instanceof MyUnpaidAdViewHolder) {
            MyUnpaidAdViewHolder myUnpaidAdViewHolder = (MyUnpaidAdViewHolder) holder;
            PrivateAd privateAd = privateAdList.get(position);
            myUnpaidAdViewHolder.render(privateAd);
        }
    }

    public void addMyAds(List<PrivateAd> privateAds) {
        // The old list is cleared before the reference is swapped, so a list the caller handed in
        // earlier ends up empty.
        if (privateAdList != null && !privateAdList.isEmpty()) {
            clearMyAds();
        }
        this.privateAdList = privateAds;
        notifyDataSetChanged();
    }

    private void clearMyAds() {
        privateAdList.clear();
        notifyItemRangeRemoved(0, privateAdList.size());
    }

    public void updateMyAds(List<PrivateAd> myAds) {
        // lastItem is taken before the append, so it points at the row that was last before the
        // new page arrived; with an empty list it is -1.
        int lastItem = getItemCount() - 1;
        privateAdList.addAll(myAds);
        notifyItemChanged(lastItem, getItemCount() - 1);
    }

    /**
     * Only the flag changes, not the list size, so the notification just redraws the last
     * row; an empty list has no row to redraw.
     */
    public void setShowLastItem(boolean showLastItem) {
        this.showLastItem = showLastItem;
        if (getItemCount() == 0) {
            return;
        }
        if (showLastItem) {
            notifyItemChanged(getItemCount() - 1);
        } else {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public boolean isEmptyList() {
        return privateAdList.isEmpty();
    }

    public void setLastItemProgress() {
        lastItemAd = MyAdsViewHolderFactory.TYPE_ITEM_PROGRESS;
    }

    public void setLastItemError() {
        lastItemAd = MyAdsViewHolderFactory.TYPE_ITEM_ERROR;
    }

    public boolean isLastItemError() {
        return lastItemAd == MyAdsViewHolderFactory.TYPE_ITEM_ERROR;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener<PrivateAd> onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }
}
