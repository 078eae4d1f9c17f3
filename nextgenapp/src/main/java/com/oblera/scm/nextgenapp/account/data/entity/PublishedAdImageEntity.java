/*
 * Describes one ad image through "base_url", "media_id", "path", "height" and "width", all as
 * strings; it is the element type of the image lists and the thumbnail type in AdEntity.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class PublishedAdImageEntity {

    /**
     * baseUrl and path are stored apart; nothing here joins them into a full address.
     */
    @SerializedName("base_url")
    private String baseUrl;

    @SerializedName("media_id")
    private String mediaId;

    @SerializedName("path")
    private String path;

    /**
     * Dimensions are strings too, so a JSON number such as 640 becomes "640" and must be parsed
     * before any sizing math.
     */
    @SerializedName("height")
    private String height;

    @SerializedName("width")
    private String width;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPath() {
        return path;
    }

    public String getHeight() {
        return height;
    }

    public String getWidth() {
        return width;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
