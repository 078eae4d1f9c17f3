/*
 * Holds an ad's "images" array as PublishedAdImageEntity items; an absent key leaves the list
 * null, not empty.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdImageEntity {

    @SerializedName("images")
    private ArrayList<PublishedAdImageEntity> publishedAdImageEntities;

    /**
     * Returns the stored list itself, so a caller that changes it changes this entity.
     */
    public ArrayList<PublishedAdImageEntity> getPublishedAdImageEntities() {
        return publishedAdImageEntities;
    }

    public void setPublishedAdImageEntities(ArrayList<PublishedAdImageEntity> publishedAdImageEntities) {
        this.publishedAdImageEntities = publishedAdImageEntities;
    }
}
