/*
 * Subclasses supply bindImage, which receives each image together with the listener its card
 * reports to; the constructor only hands the item view to RecyclerView.ViewHolder.
 */
package com.oblera.formui.view.image;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblera.formbuilder.entities.ImageContainer;

/**
 * The holder of one image of an image field's gallery.
 */
public abstract class ImageContainerCardView extends RecyclerView.ViewHolder {

    public ImageContainerCardView(View itemView) {
        super(itemView);
    }

    public abstract void bindImage(ImagesCardViewListener imagesCardViewListener, ImageContainer image);
}
