/*
 * Holds a link-data payload that Gson fills from JSON. Each SerializedName gives the exact key,
 * including $, + and ~ prefixes that cannot appear in Java identifiers. Fields are private and
 * exposed only through getters, with no setters, so their values come from Gson alone. Unlike the
 * other models here it is neither a DataModel nor Parcelable, so it cannot be put into a Parcel as
 * it is.
 */
package com.oblera.scm.nextgenapp.models;

import com.google.gson.annotations.SerializedName;

public class BranchIOResponse {

    /**
     * Keys absent from the JSON leave the String fields null, the boolean fields false and
     * creationSource 0.
     */
    @SerializedName("adcode")
    private String adCode;

    @SerializedName("mainSection")
    private String mainSection;

    @SerializedName("$marketing_title")
    private String marketingTitle;

    @SerializedName("$og_description")
    private String description;

    @SerializedName("$og_image_url")
    private String urlImage;

    @SerializedName("+referrer")
    private String referrer;

    @SerializedName("branchLink")
    private String branchLink;

    @SerializedName("~referring_link")
    private String referringLink;

    @SerializedName("~feature")
    private String feature;

    @SerializedName("~id")
    private String id;

    @SerializedName("$og_title")
    private String title;

    /**
     * Kept as a String, so the timestamp is not parsed into a number or date here.
     */
    @SerializedName("+click_timestamp")
    private String clickTimestamp;

    @SerializedName("~marketing")
    private boolean marketing;

    /**
     * Spelling "Guaranteed" matches the getter; renaming the field also renames the getter.
     */
    @SerializedName("+match_guaranteed")
    private boolean matchGuaranteed;

    /**
     * This is an int, so Gson expects a JSON number for this key.
     */
    @SerializedName("~creation_source")
     private int creationSource;

    @SerializedName("+is_first_session")
    private boolean firstSession;

    @SerializedName("+clicked_branch_link")
    private boolean clickedBranchLink;

    @SerializedName("$one_time_use")
    private boolean oneTimeUse;

    public boolean isFirstSession() {
        return firstSession;
    }

    public boolean isClickedBranchLink() {
        return clickedBranchLink;
    }

    public String getMarketingTitle() {
        return marketingTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOneTimeUse() {
        return oneTimeUse;
    }

    public String getMainSection() {
        return mainSection;
    }

    public int getCreationSource() {
        return creationSource;
    }

    public String getFeature() {
        return feature;
    }

    public String getId() {
        return id;
    }

    public boolean isMarketing() {
        return marketing;
    }

    public String getClickTimestamp() {
        return clickTimestamp;
    }

    public String getReferrer() {
        return referrer;
    }

    public boolean isMatchGuaranteed() {
        return matchGuaranteed;
    }

    public String getReferringLink() {
        return referringLink;
    }

    public String getBranchLink() {
        return branchLink;
    }

    public String getAdCode() {
        return adCode;
    }
}
