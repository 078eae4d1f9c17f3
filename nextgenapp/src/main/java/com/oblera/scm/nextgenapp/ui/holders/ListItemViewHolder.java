/*
 * Holder for an AdListItemView; a listener passed to setOnClickListener is set on the whole item
 * view, both through the base method and by a direct call.
 */
package com.oblera.scm.nextgenapp.ui.holders;

import android.view.View;

import com.oblera.scm.nextgenapp.ui.views.AdListItemView;

public class ListItemViewHolder extends TypedViewHolder {

    public ListItemViewHolder(AdListItemView itemView) {
        super(itemView);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        itemView.setOnClickListener(listener);
    }
}
