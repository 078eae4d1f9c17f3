/*
 * Holds a category and a content id read from JSON and carries them across components as a
 * Parcelable, writing and reading the two strings in the same order.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class SPTMetaData implements DataModel {
    @JsonProperty("category")
    public String sptCategory;

    @JsonProperty("contentid")
    public String sptContentId;

    /*
    *
    * Parcelable
    *
    * */
    public SPTMetaData() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
            .writeString(sptCategory)
            .writeString(sptContentId);
    }

    /**
     * Category is read before content id, as writeToParcel writes them; swapping either side would
     * silently exchange the two values.
     */
    private SPTMetaData(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        sptCategory = reader.readString();
        sptContentId = reader.readString();
    }

    public static Creator<SPTMetaData> CREATOR = new Creator<SPTMetaData>() {

        @Override
        public SPTMetaData createFromParcel(Parcel source) {
            return new SPTMetaData(source);
        }

        @Override
        public SPTMetaData[] newArray(int size) {
            return new SPTMetaData[size];
        }
    };
}
