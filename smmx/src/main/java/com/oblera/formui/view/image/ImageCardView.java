/*
 * Renders one image card in a gallery list: it loads the picture with Glide, wires the refresh,
 * remove and select taps to the listener, and sets the progress, error and removal indicators from
 * the image's upload state. The adapter calls bindImage for each position, and a recycled card is
 * rebound with a different image. The main-image label depends on the adapter position, so it is
 * only correct while the holder is bound.
 */
package com.oblera.formui.view.image;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formui.R;
import com.oblera.formui.databinding.FormbuilderCardImagesBinding;

public class ImageCardView extends ImageContainerCardView {

    public static final int FIRST_POSITION = 0;
    /**
     * Glide thumbnail multiplier: a quick preview is loaded at 1% of the target size before the
     * full image, so a 500 px wide view first shows a 5 px wide preview scaled up.
     */
    public static final float THUMBNAIL_SIZE = 0.01f;

    private final FormbuilderCardImagesBinding bindings;

    public ImageCardView(FormbuilderCardImagesBinding bindings) {
        super(bindings.getRoot());
        this.bindings = bindings;
    }

    @Override
    public void bindImage(final ImagesCardViewListener imagesCardViewListener, final ImageContainer image) {
        onLoadImage(image);
        bindings.imageErrorUploaded.setOnClickListener(v -> imagesCardViewListener.onRefreshImage(image));
        bindings.removeImage.setOnClickListener(v -> {
            // Ignores further taps while a removal is already in progress, so the listener gets
            // one remove request per image.
            if (!image.isRemoving()) {
                imagesCardViewListener.onRemoveImage(image);
            }
        });
        // Selection is offered only for images that finished uploading; taps on uploading, failed,
        // moving or removing cards do nothing.
        bindings.card.setOnClickListener(v -> {
            if (image.isUploaded()) {
                imagesCardViewListener.onSelectImage(image);
            }
        });
        // The checks run in order and the first true state wins. If no state matches, the
        // indicators keep whatever visibility the recycled card had from its previous binding.
        if (image.isUploaded()) {
            bindings.progressImage.setVisibility(View.GONE);
            bindings.imageErrorUploaded.setVisibility(View.GONE);
            bindings.removeImageLoading.setVisibility(View.GONE);
        } else if (image.isUploading()) {
            bindings.progressImage.setVisibility(View.VISIBLE);
            bindings.imageErrorUploaded.setVisibility(View.GONE);
            bindings.removeImageLoading.setVisibility(View.GONE);
        } else if (image.isNotUploaded()) {
            bindings.progressImage.setVisibility(View.GONE);
            bindings.imageErrorUploaded.setVisibility(View.VISIBLE);
            bindings.removeImageLoading.setVisibility(View.GONE);
        } else if (image.isMoving()) {
            bindings.progressImage.setVisibility(View.VISIBLE);
            bindings.imageErrorUploaded.setVisibility(View.GONE);
            bindings.removeImageLoading.setVisibility(View.GONE);
        } else if (image.isRemoving()) {
            bindings.progressImage.setVisibility(View.GONE);
            bindings.imageErrorUploaded.setVisibility(View.GONE);
            bindings.removeImageLoading.setVisibility(View.VISIBLE);
            // The rotate animation runs on the removal indicator only in this branch; the other
            // branches hide that view and do not stop the animation.
            bindings.removeImageLoading.startAnimation(
                    AnimationUtils.loadAnimation(bindings.getRoot().getContext(), R.anim.formbuilder_rotate_deleting_images));
        }
        // INVISIBLE rather than GONE keeps the label's space, so the card layout is the same at
        // every position.
        bindings.labelImage.setVisibility(isMainImage() ? View.VISIBLE : View.INVISIBLE);

    }

    protected boolean hasLocalImage(ImageContainer image) {
        return !image.getLocalPath().isEmpty();
    }

    protected boolean hasRemoteImage(ImageContainer image) {
        return !image.getUrlPath().isEmpty();
    }

    protected boolean isMainImage() {
        return getAdapterPosition() == FIRST_POSITION;
    }

    /**
     * Loads the local image if there is one, otherwise the remote one.
     */
    protected void onLoadImage(ImageContainer image) {
        // If both paths are empty, Glide is not called and the view keeps any bitmap left from an
        // earlier binding.
        if (hasLocalImage(image)) {
            onLoadImage(image.getLocalPath());
        } else if (hasRemoteImage(image)) {
            onLoadImage(image.getUrlPath());
        }
    }

    protected void onLoadImage(String imageUrl) {
        // Glide is tied to the root view's context, so the request follows that context's
        // lifecycle and is cleared or retargeted when the same ImageView is loaded again.
        Glide.with(bindings.getRoot().getContext())
                .load(imageUrl)
                .thumbnail(THUMBNAIL_SIZE)
                .into(bindings.imageView);
    }
}
