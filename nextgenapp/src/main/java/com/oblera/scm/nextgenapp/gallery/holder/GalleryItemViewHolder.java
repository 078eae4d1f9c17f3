/*
 * Wraps an AdGalleryItemView as a typed holder and attaches each click listener to the whole item
 * view as well as passing it to the base holder.
 */
package com.oblera.scm.nextgenapp.gallery.holder;

import android.view.View;

import com.oblera.scm.nextgenapp.gallery.view.AdGalleryItemView;
import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;

public class GalleryItemViewHolder extends TypedViewHolder {

    public GalleryItemViewHolder(AdGalleryItemView v) {
        super(v);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        itemView.setOnClickListener(listener);
    }

}
