/*
 * Feeds an ImageField's images into a RecyclerView as ImageCardView cards. It works from its own
 * copy of the field's image list. The copy is refreshed only when one of the onImage*
 * notifications is called, so callers must change the field first and then notify.
 */
package com.oblera.formui.view.image;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formui.databinding.FormbuilderCardImagesBinding;

import java.util.ArrayList;
import java.util.List;

public class ImagesGalleryAdapter extends RecyclerView.Adapter<ImageContainerCardView> {

    private final ImagesCardViewListener imagesCardViewListener;
    private final ImageField imageField;
    /**
     * A snapshot of the field's list. It is assigned in the constructor only when both the field
     * and its image list are non-null.
     */
    protected List<ImageContainer> images;

    public ImagesGalleryAdapter(ImagesCardViewListener imagesCardViewListener, ImageField field) {
        this.imagesCardViewListener = imagesCardViewListener;
        this.imageField = field;
        if (imageField != null && imageField.getImages() != null) {
            initImages();
        }
    }

    private void initImages() {
        images = new ArrayList<>(imageField.getImages());
    }

    private void updateData() {
        // The list is copied again rather than kept as a reference, so later changes to the field
        // stay hidden until the next notification. notifyDataSetChanged then rebinds every card.
        images = new ArrayList<>(imageField.getImages());
        notifyDataSetChanged();
    }

    public ImagesCardViewListener getImagesCardViewListener() {
        return imagesCardViewListener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public long getItemId(int position) {
        //can be a problem if there are two identical images
        return images.get(position).hashCode();
    }

    public void onImageAdded() {
        updateData();
    }

    public void onImageRemoved() {
        updateData();
    }

    public void onImageUpdated() {
        updateData();
    }

    @Override
    public void onBindViewHolder(ImageContainerCardView imageCardView, int i) {
        // The same adapter-wide listener is passed to every card, so every tap callback reaches
        // one handler together with the bound ImageContainer.
        imageCardView.bindImage(imagesCardViewListener, images.get(i));
    }

    @NonNull
    @Override
    public ImageContainerCardView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored and every holder is an ImageCardView. attachToParent is false
        // because RecyclerView attaches the view itself.
        FormbuilderCardImagesBinding bindings = FormbuilderCardImagesBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ImageCardView(bindings);
    }
}
