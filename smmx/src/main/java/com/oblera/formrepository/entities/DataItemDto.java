/*
 * One choice of a list as Gson reads it: the stored value, the text shown and an optional image,
 * each null when absent.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

public class DataItemDto {
    @SerializedName("value")
    private String value;
    @SerializedName("text")
    private String text;
    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
