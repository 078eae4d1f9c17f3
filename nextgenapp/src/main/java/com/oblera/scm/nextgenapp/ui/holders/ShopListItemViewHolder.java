/*
 * Holder for a shop list row given as any ViewGroup, with no extra behavior.
 */
package com.oblera.scm.nextgenapp.ui.holders;

import android.view.ViewGroup;

public class ShopListItemViewHolder extends TypedViewHolder {
    public ShopListItemViewHolder(ViewGroup shopListItemView) {
        super(shopListItemView);
    }
}
