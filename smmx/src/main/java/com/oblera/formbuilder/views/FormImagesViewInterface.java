/*
 * Pairs each image request the screen receives with the callbacks named for its success and its
 * failure. The requests are adding a picked path, uploading, deleting and moving a container. Each
 * error callback gets the Throwable along with the same arguments its request took, so the failed
 * step can be named exactly. The nested NullImagesView accepts every call and does nothing, so
 * holders of this interface can keep a non-null reference while no screen is attached. Outcomes
 * reach an image field's own view through the FormImagesListener set here.
 */
package com.oblera.formbuilder.views;

import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.presenters.FormImagesListener;

/**
 * The form screen's side of image handling, as ImageFieldPresenterHelper drives it.
 */
public interface FormImagesViewInterface {

    /**
     * The path is the picked file, before any ImageContainer exists for it; onImageAdded later
     * carries the container.
     */
    void onAddImage(ImageField field, String path);

    /**
     * newPosition is an int index among the field's images, and both of its outcome callbacks
     * repeat it.
     */
    void onChangeImagePosition(ImageField field, ImageContainer imageContainer, int newPosition);

    void onDeleteImage(ImageField field, ImageContainer imageContainer);

    /**
     * Gets the same field and path that onAddImage took, along with the error.
     */
    void onErrorAddingImage(Throwable error, ImageField field, String path);

    void onErrorChangingImagePosition(Throwable error, ImageField field, ImageContainer imageContainer,
                                      int newPosition);

    void onErrorDeletingImage(Throwable error, ImageField field, ImageContainer imageContainer);

    /**
     * Its failure parameter is named container, but it is the same image that onUploadImage
     * received.
     */
    void onErrorUploadingImage(Throwable error, ImageField field, ImageContainer container);

    void onImageAdded(ImageField field, ImageContainer imageContainer);

    void onImageDeleted(ImageField field, ImageContainer imageContainer);

    void onImagePositionChanged(ImageField field, ImageContainer imageContainer, int newPosition);

    void onImageUploaded(ImageField field, ImageContainer imageContainer);

    void onUploadImage(ImageField field, ImageContainer imageContainer);

    /**
     * Sets the listener that hears the outcome of each image step through FormImagesListener.
     */
    void setImagesListener(FormImagesListener listener);

    /**
     * Stands in while no screen is attached.
     */
    class NullImagesView implements FormImagesViewInterface {

        /**
         * Every method here is empty, so requests made while no screen is attached are dropped,
         * not queued.
         */
        @Override
        public void onAddImage(ImageField field, String path) {
        }

        @Override
        public void onChangeImagePosition(ImageField field, ImageContainer imageContainer, int newPosition) {
        }

        @Override
        public void onDeleteImage(ImageField field, ImageContainer imageContainer) {
        }

        @Override
        public void onErrorAddingImage(Throwable error, ImageField field, String path) {
        }

        @Override
        public void onErrorChangingImagePosition(Throwable error, ImageField field, ImageContainer imageContainer,
                                                 int newPosition) {
        }

        @Override
        public void onErrorDeletingImage(Throwable error, ImageField field, ImageContainer imageContainer) {
        }

        @Override
        public void onErrorUploadingImage(Throwable error, ImageField field, ImageContainer container) {
        }

        @Override
        public void onImageAdded(ImageField field, ImageContainer imageContainer) {
        }

        @Override
        public void onImageDeleted(ImageField field, ImageContainer imageContainer) {
        }

        @Override
        public void onImagePositionChanged(ImageField field, ImageContainer imageContainer, int newPosition) {
        }

        @Override
        public void onImageUploaded(ImageField field, ImageContainer imageContainer) {
        }

        @Override
        public void onUploadImage(ImageField field, ImageContainer imageContainer) {
        }

        /**
         * Keeps no listener, so no FormImagesListener call ever follows from this view.
         */
        @Override
        public void setImagesListener(FormImagesListener listener) {
        }
    }
}
