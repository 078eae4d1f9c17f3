/*
 * Maps one ad object onto public fields that Gson fills by JSON key: id, price, subject, image
 * list, thumbnail and category.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdEntity {

    /**
     * Filled from the "ad_id" key, whatever the field name suggests.
     */
    @SerializedName("ad_id")
    public String privateId;

    @SerializedName("list_price")
    public PublishedAdListPriceEntity priceEntity;

    @SerializedName("subject")
    public String subject;

    @SerializedName("images")
    public List<PublishedAdImageEntity> mediaList;

    @SerializedName("thumbnail")
    public PublishedAdImageEntity thumbInfo;

    @SerializedName("category")
    public PublishedAdCategoryEntity categoryEntity;

    /**
     * The empty constructor lets Gson create the object; any key absent from the JSON leaves its
     * field null.
     */
    public AdEntity(){
    }
}
