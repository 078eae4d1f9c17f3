/*
 * Holds one published ad decoded from JSON by Gson, with each field bound to its JSON key through
 * @SerializedName and nested objects or arrays decoded into the matching PublishedAd entity types.
 * There is no logic: getters return fields as they are and setters overwrite them, so the object
 * is a mutable holder that nothing validates. A missing or null key leaves an object or list field
 * null, while a boolean field stays false.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Full published ad as returned by the API. Strings hold numeric values and parsing is left to
 * callers.
 */
public class PublishedAdEntity {

    /**
     * Gson binds by the annotation string, not the Java field name, so a field can be renamed
     * freely, but editing the quoted key silently stops that field from being filled.
     */
    @SerializedName("ad_id")
    private String adId;

    /**
     * Decoded as a nested object, so this is null whenever the response omits ad_lifetime or sends
     * it as null.
     */
    @SerializedName("ad_lifetime")
    private PublishedAdAdLifetimeEntity adLifetimeEntity;

    /**
     * Same keys as inside ad_lifetime, so read whichever copy the response actually fills.
     */
    @SerializedName("remaining_days")
    private String remainingDays;

    @SerializedName("renew_prompt")
    private String renewPrompt;

    @SerializedName("body")
    private String body;

    @SerializedName("category")
    private PublishedAdCategoryEntity categoryEntity;

    /**
     * Primitive booleans default to false when the key is missing, so absent and false cannot be
     * told apart.
     */
    @SerializedName("company_ad")
    private boolean isCompanyAd;

    /**
     * Because email maps to a container object, Gson expects a JSON object here and fails the
     * whole decode if the key arrives as a plain string.
     */
    @SerializedName("email")
    private PublishedAdEmailContainerEntity emailContainerEntity;

    @SerializedName("highlight_price")
    private String highlightPrice;

    /**
     * Null, not an empty list, when images is absent, so callers must check for null before
     * iterating.
     */
    @SerializedName("images")
    private ArrayList<PublishedAdImageEntity> imageEntities;

    /**
     * list_id is separate from ad_id, so the two identifiers must not be swapped.
     */
    @SerializedName("list_id")
    private String listId;

    /**
     * list_time is read as PublishedAdListTimeEntity, while AdEntity reads list_price as
     * PublishedAdListPriceEntity.
     */
    @SerializedName("list_time")
    private PublishedAdListTimeEntity listTimeEntity;

    /**
     * The locations key fills a list of region entities.
     */
    @SerializedName("locations")
    private ArrayList<PublishedAdRegionEntity> regionEntities;

    /**
     * This also defaults to false when the key is missing.
     */
    @SerializedName("phone_hidden")
    private boolean isPhoneHidden;

    /**
     * Each element of the prices array becomes one PublishedAdListPriceEntity, in the order the
     * array gives.
     */
    @SerializedName("prices")
    private ArrayList<PublishedAdListPriceEntity> listPriceEntities;

    @SerializedName("share_link")
    private String shareLink;

    @SerializedName("status")
    private String status;

    @SerializedName("subject")
    private String subject;

    /**
     * Uses the same entity type as the images entries, so the thumbnail is expected to have the
     * same JSON shape as one image.
     */
    @SerializedName("thumbnail")
    private PublishedAdImageEntity thumbnailEntity;

    @SerializedName("type")
    private PublishedAdTypeEntity typeEntity;

    @SerializedName("user")
    private PublishedAdUserEntity userEntity;

    /**
     * There is no setter for adId, so it is set only by Gson reflection.
     */
    public String getAdId() {
        // Returns the stored reference directly, so the result is null when the response had no
        // ad_id.
        return adId;
    }

    public PublishedAdAdLifetimeEntity getAdLifetimeEntity() {
        return adLifetimeEntity;
    }

    public String getRemainingDays() {
        return remainingDays;
    }

    public String getRenewPrompt() {
        return renewPrompt;
    }

    public String getBody() {
        return body;
    }

    public PublishedAdCategoryEntity getCategoryEntity() {
        return categoryEntity;
    }

    public boolean isCompanyAd() {
        return isCompanyAd;
    }

    public PublishedAdEmailContainerEntity getEmailContainerEntity() {
        return emailContainerEntity;
    }

    public String getHighlightPrice() {
        return highlightPrice;
    }

    public ArrayList<PublishedAdImageEntity> getImageEntities() {
        // Hands out the live list rather than a copy, so adding or removing items through the
        // result changes this entity.
        return imageEntities;
    }

    public String getListId() {
        return listId;
    }

    public PublishedAdListTimeEntity getListTimeEntity() {
        return listTimeEntity;
    }

    public ArrayList<PublishedAdRegionEntity> getRegionEntities() {
        return regionEntities;
    }

    public boolean isPhoneHidden() {
        return isPhoneHidden;
    }

    public ArrayList<PublishedAdListPriceEntity> getListPriceEntities() {
        return listPriceEntities;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public PublishedAdImageEntity getThumbnailEntity() {
        return thumbnailEntity;
    }

    public PublishedAdTypeEntity getTypeEntity() {
        return typeEntity;
    }

    public PublishedAdUserEntity getUserEntity() {
        return userEntity;
    }

    /**
     * Setters replace fields without checks, so passing null here clears the value a later
     * getAdLifetimeEntity call returns.
     */
    public void setAdLifetimeEntity(PublishedAdAdLifetimeEntity adLifetimeEntity) {
        this.adLifetimeEntity = adLifetimeEntity;
    }

    public void setRemainingDays(String remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setRenewPrompt(String renewPrompt) {
        this.renewPrompt = renewPrompt;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCategoryEntity(PublishedAdCategoryEntity categoryEntity) {
        this.categoryEntity = categoryEntity;
    }

    /**
     * Gson reads and writes fields, not accessors, so the naming of this setter and isCompanyAd
     * has no effect on how company_ad is decoded.
     */
    public void setCompanyAd(boolean companyAd) {
        isCompanyAd = companyAd;
    }

    public void setEmailContainerEntity(PublishedAdEmailContainerEntity emailContainerEntity) {
        this.emailContainerEntity = emailContainerEntity;
    }

    public void setHighlightPrice(String highlightPrice) {
        this.highlightPrice = highlightPrice;
    }

    public void setImageEntities(ArrayList<PublishedAdImageEntity> imageEntities) {
        // Stores the caller's list itself, so later changes to that list show through
        // getImageEntities.
        this.imageEntities = imageEntities;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setListTimeEntity(PublishedAdListTimeEntity listTimeEntity) {
        this.listTimeEntity = listTimeEntity;
    }

    public void setRegionEntities(ArrayList<PublishedAdRegionEntity> regionEntities) {
        this.regionEntities = regionEntities;
    }

    public void setPhoneHidden(boolean phoneHidden) {
        isPhoneHidden = phoneHidden;
    }

    public void setListPriceEntities(ArrayList<PublishedAdListPriceEntity> listPriceEntities) {
        // Replaces the whole prices list; to change one entry, edit the list returned by
        // getListPriceEntities instead.
        this.listPriceEntities = listPriceEntities;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setThumbnailEntity(PublishedAdImageEntity thumbnailEntity) {
        this.thumbnailEntity = thumbnailEntity;
    }

    public void setTypeEntity(PublishedAdTypeEntity typeEntity) {
        this.typeEntity = typeEntity;
    }

    public void setUserEntity(PublishedAdUserEntity userEntity) {
        // Like every setter here, it changes only this in-memory object and sends nothing back to
        // the API.
        this.userEntity = userEntity;
    }
}
