/*
 * Each call except onAddImages names the image it concerns; onImageMove adds the position to move
 * it to.
 */
package com.oblera.formui.view.image;

import com.oblera.formbuilder.entities.ImageContainer;

/**
 * What the image cards of a gallery ask of it.
 */
public interface ImagesCardViewListener {

    void onAddImages();

    void onImageMove(ImageContainer imageContainer, int toPosition);

    void onRefreshImage(ImageContainer imageContainer);

    void onRemoveImage(ImageContainer imageContainer);

    void onSelectImage(ImageContainer imageContainer);
}
