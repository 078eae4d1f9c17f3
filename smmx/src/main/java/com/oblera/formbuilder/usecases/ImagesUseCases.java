/*
 * Keeps an ImageField's local set of ImageContainers in step with an ImageRepository. addImage
 * changes only local state. move and remove change the field inside map, after the repository
 * emits, so a failed call leaves the set as it was. uploadImage and remove set the container's
 * status as soon as they are called. uploadImage then updates the same container on success or on
 * error.
 */
package com.oblera.formbuilder.usecases;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.repository.ImageRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ImagesUseCases {

    private final ImageRepository repository;

    public ImagesUseCases(ImageRepository repository) {
        this.repository = repository;
    }

    /**
     * Re-adding a path already present keeps the existing container, so its status and id are
     * kept.
     */
    private void addImageIfNotExists(ImageField imageField, ImageContainer imageContainer) {
        if (!imageField.contains(imageContainer)) {
            imageField.addImage(imageContainer);
        }
    }

    /**
     * localPath is on the left of equals, so a container with no local path simply fails to match;
     * returns null when no container matches.
     */
    private ImageContainer getImageFromLocalPath(ImageField imageField, String localPath) {
        for (ImageContainer image : imageField.getImages()) {
            if (localPath.equals(image.getLocalPath())) {
                return image;
            }
        }
        return null;
    }

    /**
     * Returns the container that already holds this path, or else a new one built from the path.
     */
    private ImageContainer provideImageContainer(ImageField imageField, String localPath) {
        ImageContainer imageContainer = getImageFromLocalPath(imageField, localPath);
        if (imageContainer == null) {
            imageContainer = new ImageContainer(localPath);
        }
        return imageContainer;
    }

    /**
     * Rebuilds the set as a LinkedHashSet so the new order holds. A position outside 0..size-1
     * after removal throws.
     */
    private void setImagePosition(ImageField imageField,ImageContainer imageContainer, int newPosition) {
        // Works on a copy, and the field's set is replaced only after the reorder succeeds.
        // Example: [A, B, C] with A moved to 2 becomes [B, C], then [B, C, A].
        List<ImageContainer> imageContainers = new ArrayList<>(imageField.getImages());
        // A container no longer in the field is ignored, but move still emits the repository
        // result.
        if (imageContainers.contains(imageContainer)) {
            imageContainers.remove(imageContainer);
            imageContainers.add(newPosition, imageContainer);
            imageField.setImages(new LinkedHashSet<>(imageContainers));
        }
    }

    public Single<ImageContainer> addImage(Form form, ImageField imageField, String localPath) {
        return Single.fromCallable(() -> provideImageContainer(imageField, localPath))
                .map(imageContainer -> {
                    addImageIfNotExists(imageField, imageContainer);
                    return imageField.getImage(localPath);
                });
    }

    public Single<ImageContainer> move(Form form, ImageField imageField, ImageContainer imageContainer, int newPosition) {
        // newPosition is an index into the list after the container has been taken out of it.
        return repository.move(form, imageContainer, newPosition)
                .map(result -> {
                    setImagePosition(imageField, imageContainer, newPosition);
                    return result;
                });
    }

    public Single<ImageContainer> remove(Form form, ImageField imageField, ImageContainer imageContainer) {
        // Marked before the call, and the status is not reverted if the call fails.
        imageContainer.setRemovingStatus();
        return repository.remove(form, imageContainer)
                .map(result -> {
                    // Removes the container returned by the repository, not the one passed in.
                    imageField.removeImage(result);
                    return result;
                });
    }

    public Single<ImageContainer> uploadImage(Form form, ImageField imageField, ImageContainer imageContainer) {
        imageContainer.setUploadingStatus();
        return repository.uploadImage(form, imageContainer.getLocalPath())
                .map(result -> {
                    imageContainer.setUploadedStatus();
                    imageContainer.setId(result.getId());
                    imageContainer.setUrlPath(result.getUrlPath());
                    return imageContainer;
                })
                .doOnError(error -> imageContainer.setErrorStatus());
    }

}
