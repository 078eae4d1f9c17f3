/*
 * Holds one ad's details: a label map, the ad itself and optional metadata from JSON, plus state
 * the app sets later. Only labelMap, ad, sptMetaData and address go into a Parcel, in that order,
 * and the private constructor reads them back the same way. poleAd, isGallery and gallery are not
 * written, so after a round trip they come back false, false and null. getAd and getSptMetaData
 * satisfy AdContainer and are hidden from Jackson.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.interfaces.AdContainer;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.SPTMetaData;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdDetailsApiModel implements  DataModel, AdContainer {

    /**
     * Starts as an empty map so it can be read before JSON fills it; the Parcel constructor
     * replaces it with whatever readStringMap returns.
     */
    @JsonProperty("labelmap") public Map<String, String> labelMap = new HashMap<>();
    @JsonProperty("ad") public Ad ad;
    @JsonProperty(value = "spt_metadata", required = false) public SPTMetaData sptMetaData;
    private boolean poleAd;
    private boolean isGallery;
    private String address;

    /**
     * JsonIgnore keeps Jackson from treating this list of sibling models as a JSON property.
     */
    @JsonIgnore
    private List<AdDetailsApiModel> gallery;

    public void setGallery(List<AdDetailsApiModel> gallery) {
        this.gallery = gallery;
    }

    public List<AdDetailsApiModel> getGallery() {
        return gallery;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
            .writeStringMap(labelMap)
            .writeParcelable(ad)
            .writeParcelable(sptMetaData)
            .writeString(address);
    }

    @JsonIgnore
    @Override
    public Ad getAd() {
        return ad;
    }

    @JsonIgnore
    @Override
    public SPTMetaData getSptMetaData() {
        return sptMetaData;
    }

    public void setPoleAd(boolean poleAd) {
        this.poleAd = poleAd;
    }

    public boolean isPoleAd() {
        return poleAd;
    }

    /**
     * This setGallery overload takes a boolean and sets the isGallery flag, while the List
     * overload sets the gallery list; the argument type decides which one runs.
     */
    public void setGallery(boolean isGallery) {
        this.isGallery = isGallery;
    }

    public boolean isGallery() {
        return isGallery;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public AdDetailsApiModel() {}

    private AdDetailsApiModel(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        labelMap = reader.readStringMap();
        ad = reader.readParcelable(Ad.class);
        sptMetaData = reader.readParcelable(SPTMetaData.class);
        address = reader.readString();
    }

    public static Creator<AdDetailsApiModel> CREATOR = new Creator<AdDetailsApiModel>() {
        @Override
        public AdDetailsApiModel createFromParcel(Parcel source) {
            return new AdDetailsApiModel(source);
        }

        @Override
        public AdDetailsApiModel[] newArray(int size) {
            return new AdDetailsApiModel[size];
        }
    };
}
