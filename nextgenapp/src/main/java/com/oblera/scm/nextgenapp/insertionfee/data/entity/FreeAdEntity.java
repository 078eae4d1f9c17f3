/*
 * Holds one free ad's id and publish time. Gson reads them from the JSON keys ad_id and
 * published_time, and the object moves between Android components as a Parcelable.
 */
package com.oblera.scm.nextgenapp.insertionfee.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class FreeAdEntity implements DataModel {
    @SerializedName("ad_id")
    private Integer id;

    @SerializedName("published_time")
    private String publishedTime;

    public FreeAdEntity(Integer id, String publishedTime) {
        this.id = id;
        this.publishedTime = publishedTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public void setPublishedTime(String publishedTime) {
        this.publishedTime = publishedTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor: id first, then
        // publishedTime. Otherwise the fields come back swapped or corrupted.
        new ParcelWriter(dest, flags)
                .writeInt(id)
                .writeString(publishedTime);

    }

    /**
     * Reads the fields back in the same order writeToParcel wrote them.
     */
    public FreeAdEntity(Parcel source) {
        ParcelReader parcelReader = new ParcelReader(source);
        id = parcelReader.readInt();
        publishedTime = parcelReader.readString();
    }

    /**
     * Android and FreeAdsEntity use this to rebuild instances from a Parcel.
     */
    public static Parcelable.Creator<FreeAdEntity> CREATOR = new Parcelable.Creator<FreeAdEntity>() {
        @Override
        public FreeAdEntity createFromParcel(Parcel source) {
            return new FreeAdEntity(source);
        }

        @Override
        public FreeAdEntity[] newArray(int size) {
            return new FreeAdEntity[size];
        }
    };
}
