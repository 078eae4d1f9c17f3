/*
 * Holds one shop pack's data and moves it through a Parcel: names, ad counts, category, end date,
 * images, fee type and brand details. Every field is a String, including the counts, the date and
 * the colour, so this class does no parsing or formatting. writeToParcel writes the sixteen fields
 * in declaration order, and the Parcel constructor reads them back in that same order. CREATOR
 * rebuilds instances for the framework.
 */
package com.oblera.scm.nextgenapp.shops.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopPackViewModel implements Parcelable {
    private String id;
    /**
     * Counts are kept as text exactly as set; nothing here checks that adsCounter, adsRemaining or
     * adsIncluded hold numbers.
     */
    private String adsCounter;
    private String adsRemaining;
    private String category;
    /**
     * Stored as an unparsed string, so no date parsing or comparison happens in this class.
     */
    private String endDate;
    private String name;
    private String thumbsImage;
    private String coverImage;
    private String packName;
    private String insertionFeeType;
    private String adsIncluded;
    private String brandName;
    private String brandIcon;
    private String brandLogo;
    /**
     * The colour stays a raw string, and its format is not checked.
     */
    private String brandColor;
    private String brandId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdsCounter() {
        return adsCounter;
    }

    public void setAdsCounter(String adsCounter) {
        this.adsCounter = adsCounter;
    }

    public String getAdsRemaining() {
        return adsRemaining;
    }

    public void setAdsRemaining(String adsRemaining) {
        this.adsRemaining = adsRemaining;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbsImage() {
        return thumbsImage;
    }

    public void setThumbsImage(String thumbsImage) {
        this.thumbsImage = thumbsImage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(final String packName) {
        this.packName = packName;
    }

    public String getInsertionFeeType() {
        return insertionFeeType;
    }

    public void setInsertionFeeType(final String insertionFeeType) {
        this.insertionFeeType = insertionFeeType;
    }

    public String getAdsIncluded() {
        return adsIncluded;
    }

    public void setAdsIncluded(final String adsIncluded) {
        this.adsIncluded = adsIncluded;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public String getBrandIcon() {
        return brandIcon;
    }

    public void setBrandIcon(final String brandIcon) {
        this.brandIcon = brandIcon;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(final String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getBrandColor() {
        return brandColor;
    }

    public void setBrandColor(final String brandColor) {
        this.brandColor = brandColor;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(final String brandId) {
        this.brandId = brandId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so zero is returned.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Since every value is a string, all sixteen writes use writeString, and null fields
        // round-trip as null; the order here is the contract the constructor below must mirror.
        dest.writeString(this.id);
        dest.writeString(this.adsCounter);
        dest.writeString(this.adsRemaining);
        dest.writeString(this.category);
        dest.writeString(this.endDate);
        dest.writeString(this.name);
        dest.writeString(this.thumbsImage);
        dest.writeString(this.coverImage);
        dest.writeString(this.packName);
        dest.writeString(this.insertionFeeType);
        dest.writeString(this.adsIncluded);
        dest.writeString(this.brandName);
        dest.writeString(this.brandIcon);
        dest.writeString(this.brandLogo);
        dest.writeString(this.brandColor);
        dest.writeString(this.brandId);
    }

    public ShopPackViewModel() {
    }

    /**
     * Reads the sixteen strings back in the order writeToParcel wrote them; swapping, for example,
     * the brandLogo and brandColor reads would silently put each value into the other field,
     * because every entry has the same type.
     */
    protected ShopPackViewModel(final Parcel in) {
        this.id = in.readString();
        this.adsCounter = in.readString();
        this.adsRemaining = in.readString();
        this.category = in.readString();
        this.endDate = in.readString();
        this.name = in.readString();
        this.thumbsImage = in.readString();
        this.coverImage = in.readString();
        this.packName = in.readString();
        this.insertionFeeType = in.readString();
        this.adsIncluded = in.readString();
        this.brandName = in.readString();
        this.brandIcon = in.readString();
        this.brandLogo = in.readString();
        this.brandColor = in.readString();
        this.brandId = in.readString();
    }

    /**
     * The framework looks up this public static field by name to turn a Parcel back into a
     * ShopPackViewModel through the protected constructor.
     */
    public static final Creator<ShopPackViewModel> CREATOR = new Creator<ShopPackViewModel>() {
        @Override
        public ShopPackViewModel createFromParcel(final Parcel source) {
            return new ShopPackViewModel(source);
        }

        @Override
        public ShopPackViewModel[] newArray(final int size) {
            // Used when a Parcel carries an array of packs; the entries start as null.
            return new ShopPackViewModel[size];
        }
    };
}
