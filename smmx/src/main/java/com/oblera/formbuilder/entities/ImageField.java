/*
 * Form field whose value is a set of images rather than a plain string. getValue serializes the
 * image set to JSON with Gson, and setValue parses such JSON back into a new set. After parsing,
 * each image still marked as uploading is moved to an error status and every other image to
 * uploaded, so restored images are not left mid-upload. addImage and removeImage return whether
 * the set changed.
 */
package com.oblera.formbuilder.entities;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class ImageField extends Field {

    private final int maxImages;
    private Set<ImageContainer> images = new LinkedHashSet<>();

    public ImageField(String id, String type, String label, String hint,
                      Set<ImageContainer> images, int maxImages, Tooltip tooltip, boolean hidden,
                      boolean disabled, boolean required) {
        // The base value is "" and the option list is empty, because the real value comes from the
        // image set through getValue.
        super(id, type, label, hint, "", new ArrayList<DataItem>(), tooltip, hidden, disabled, required);
        this.maxImages = maxImages;
        this.images = images;
    }

    /**
     * Called after the set is restored from JSON, so that no image is left in an uploading state.
     */
    private void stopUploadingImages() {
        for (ImageContainer image : images) {
            if (image.isUploading()) {
                image.setErrorStatus();
            } else {
                image.setUploadedStatus();
            }
        }
    }

    public boolean addImage(ImageContainer image) {
        return images.add(image);
    }

    public boolean contains(ImageContainer image) {
        return images.contains(image);
    }

    public ImageContainer getImage(String image) {
        for (ImageContainer imageContainer : images) {
            // Matches on local path and returns null when no image has that path.
            if (image.equals(imageContainer.getLocalPath())) {
                return imageContainer;
            }
        }
        return null;
    }

    public Set<ImageContainer> getImages() {
        return images;
    }

    public int getMaxImages() {
        return maxImages;
    }

    @Override
    public FieldType getType() {
        return FieldType.IMAGES;
    }

    @Override
    public String getValue() {
        Gson gson = new Gson();
        return gson.toJson(images);
    }

    public boolean hasImagesLimit() {
        // A maxImages of zero or below means there is no limit.
        return maxImages > 0;
    }

    public boolean removeImage(ImageContainer image) {
        return images.remove(image);
    }

    public void setImages(Set<ImageContainer> images) {
        this.images = images;
    }

    @Override
    public void setValue(String value) {
        // An empty string leaves the current images untouched. Unlike Field.setValue, this
        // override does not clear error messages.
        if (!value.isEmpty()) {
            Gson gson = new Gson();

            Type type = new TypeToken<Set<ImageContainer>>() {
            }.getType();
            this.images = gson.fromJson(value, type);

            stopUploadingImages();
        }
    }

}
