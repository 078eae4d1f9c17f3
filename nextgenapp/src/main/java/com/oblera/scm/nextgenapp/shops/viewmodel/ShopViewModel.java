/*
 * Holds one shop's listing data as plain strings plus a region path object, with a getter and
 * setter for each and a Parcelable form. writeToParcel and the Parcel constructor must visit the
 * fields in the same order, because a Parcel carries no field names. CREATOR is the entry point
 * Android uses to rebuild the object from that stream.
 */
package com.oblera.scm.nextgenapp.shops.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.scm.nextgenapp.models.RegionPathApiModel;

/**
 * A shop as the directory lists it and the shop screen opens with: all strings as the shops API
 * gives them, plus the region path the list looks up for it. Parcelable to travel in Intents.
 */
public class ShopViewModel implements Parcelable {
    private String id;
    private String name;
    private String category;
    /**
     * Kept as a string, not a number, so any counting or formatting is left to whoever reads it.
     */
    private String adsCounter;
    private String region;
    private String municipality;
    private String thumbsImage;
    private String coverImage;
    /**
     * The only field that is itself Parcelable, so it is written and read with the Parcelable
     * calls rather than as a string.
     */
    private RegionPathApiModel regionPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAdsCounter() {
        return adsCounter;
    }

    public void setAdsCounter(String adsCounter) {
        this.adsCounter = adsCounter;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getMunicipality() {
        return municipality;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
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

    public RegionPathApiModel getRegionPath() {
        return regionPath;
    }

    public void setRegionPath(RegionPathApiModel regionPath) {
        this.regionPath = regionPath;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Null strings are allowed here and come back as null on reading.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.category);
        dest.writeString(this.adsCounter);
        dest.writeString(this.region);
        dest.writeString(this.municipality);
        dest.writeString(this.thumbsImage);
        dest.writeString(this.coverImage);
        // A null region path is written as null and read back as null.
        dest.writeParcelable(this.regionPath, flags);
    }

    public ShopViewModel() {
    }

    protected ShopViewModel(final Parcel in) {
        // Reads must follow writeToParcel exactly: a new field has to go in at the same position
        // in both methods, or every later field is read shifted.
        this.id = in.readString();
        this.name = in.readString();
        this.category = in.readString();
        this.adsCounter = in.readString();
        this.region = in.readString();
        this.municipality = in.readString();
        this.thumbsImage = in.readString();
        this.coverImage = in.readString();
        // The class loader of RegionPathApiModel lets the Parcel find that class's CREATOR.
        this.regionPath = in.readParcelable(RegionPathApiModel.class.getClassLoader());
    }

    public static final Creator<ShopViewModel> CREATOR = new Creator<ShopViewModel>() {
        @Override
        public ShopViewModel createFromParcel(final Parcel source) {
            return new ShopViewModel(source);
        }

        @Override
        public ShopViewModel[] newArray(final int size) {
            // Returns an array of nulls for the framework to fill.
            return new ShopViewModel[size];
        }
    };
}
