/*
 * RecyclerView adapter for a list of shops whose last position can show a progress or error state.
 * ShopsViewHolderFactory builds the holders and picks each row type from the position, the item
 * count, the last-item state and the showLastItem flag. Only ShopViewHolder rows get a shop
 * rendered. addShops replaces the list, and updateShops appends to it.
 */
package com.oblera.scm.nextgenapp.shops.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.shops.adapter.holder.ShopViewHolder;
import com.oblera.scm.nextgenapp.shops.adapter.holder.ShopsViewHolderFactory;
import com.oblera.scm.nextgenapp.shops.presenter.ShopsPresenter;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShopsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ShopsPresenter shopsPresenter;
    private List<ShopViewModel> shopList;
    private boolean showLastItem;
    /**
     * Holds a ShopsViewHolderFactory type constant; as an int field it starts at 0, so
     * isLastItemError is false until setLastItemError runs.
     */
    private int lastItemShop;

    public ShopsAdapter(@NonNull ShopsPresenter shopsPresenter) {
        this.shopsPresenter = shopsPresenter;
        shopList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShopsViewHolderFactory shopsViewHolderFactory = new ShopsViewHolderFactory(parent, shopsPresenter);
        return shopsViewHolderFactory.create(viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder, position);
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ShopsViewHolderFactory.createItemViewType(position, getItemCount(), lastItemShop, showLastItem);
    }

    private void bind(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShopViewHolder) {
            ShopViewHolder shopViewHolder = (ShopViewHolder) holder;
            ShopViewModel shop = shopList.get(position);
            shopViewHolder.render(shop);
        }
    }

    public void addShops(List<ShopViewModel> shops) {
        // The adapter keeps the given list itself rather than a copy, so this clears the
        // previously passed list in place, and later updateShops calls append into the caller's
        // list.
        if (shopList != null && !shopList.isEmpty()) {
            clearShops();
        }
        shopList = shops;
        notifyDataSetChanged();
    }

    private void clearShops() {
        int removedCount = shopList.size();
        shopList.clear();
        notifyItemRangeRemoved(0, removedCount);
    }

    public void updateShops(List<ShopViewModel> shops) {
        // Example: with 10 shops and 5 new ones, row 9 is redrawn so its view type is worked out
        // again now that it is no longer last, and rows 10 to 14 are announced as inserted.
        int lastItem = getItemCount() - 1;
        shopList.addAll(shops);
        notifyItemChanged(lastItem);
        notifyItemRangeInserted(lastItem + 1, shops.size());
    }

    /**
     * Toggles the extra last item and redraws the last row to match; the row count stays the same,
     * and an empty list has no row to redraw.
     */
    public void setShowLastItem(boolean show) {
        showLastItem = show;

        if (getItemCount() > 0)
            notifyItemChanged(getItemCount() - 1);
    }

    public boolean isEmptyList() {
        return shopList.isEmpty();
    }

    // 1 = last item shows a progress indicator
    public void setLastItemProgress() {
        // These setters only record the state and trigger no redraw; setShowLastItem is what
        // redraws the final row.
        lastItemShop = ShopsViewHolderFactory.TYPE_ITEM_PROGRESS;
    }

    // 2 = last item shows an error
    public void setLastItemError() {
        lastItemShop = ShopsViewHolderFactory.TYPE_ITEM_ERROR;
    }

    public boolean isLastItemError() {
        return lastItemShop == ShopsViewHolderFactory.TYPE_ITEM_ERROR;
    }
}
