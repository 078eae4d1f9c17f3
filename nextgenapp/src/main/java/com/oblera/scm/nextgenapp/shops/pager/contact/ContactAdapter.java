/*
 * Shows a list of contact entries as plain text rows built in code, without a layout file, each
 * with its icon on the left. addShopContactList replaces the whole list, rows are bound by
 * position from it, and a tap reports the bound entry to whichever click handler is set at that
 * moment.
 */
package com.oblera.scm.nextgenapp.shops.pager.contact;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.shops.viewmodel.ShopContactViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's ways of contact, one row each (icon and text); a tap hands the row's contact on.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    private final List<ShopContactViewModel> contacts = new ArrayList<>();
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void addShopContactList(List<ShopContactViewModel> shopContactViewModels) {
        // Clearing first makes each call a full replacement rather than an append, and the whole
        // list is then redrawn.
        contacts.clear();
        contacts.addAll(shopContactViewModels);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Sixteen density-independent pixels turned into pixels, e.g. 32 at a density of 2.0; the
        // same value also spaces the icon from the text.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setCompoundDrawablePadding(padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShopContactViewModel contact = contacts.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(contact.getContactInfo());
        // The integer overload takes a drawable resource id, and 0 leaves the top, right and
        // bottom without an icon.
        row.setCompoundDrawablesWithIntrinsicBounds(contact.getContactIcon(), 0, 0, 0);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler is read at tap time, so a handler set after binding still gets the
                // tap.
                if (onItemClick != null) {
                    onItemClick.onShopContactClicked(contact);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public interface OnItemClick {
        void onShopContactClicked(ShopContactViewModel shopContactViewModel);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
