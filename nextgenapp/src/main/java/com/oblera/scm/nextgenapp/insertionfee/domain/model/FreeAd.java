/*
 * A parcelable domain model for one free ad, made of an id and a published-time string. It can be
 * built from values or from a Parcel. The parcel constructor must read the fields in the same
 * order that writeToParcel writes them.
 */
package com.oblera.scm.nextgenapp.insertionfee.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class FreeAd implements DataModel {

    /**
     * Android uses this creator to rebuild instances, and FreeAds passes it when reading its list.
     */
    public static Parcelable.Creator<FreeAd> CREATOR = new Parcelable.Creator<FreeAd>() {
        @Override
        public FreeAd createFromParcel(Parcel parcel) {
            return new FreeAd(parcel);
        }

        @Override
        public FreeAd[] newArray(int i) {
            return new FreeAd[i];
        }
    };

    private Integer id;
    private String publishedTime;

    public FreeAd(Integer id, String publishedTime) {
        this.id = id;
        this.publishedTime = publishedTime;
    }

    /**
     * Reads the id and then the published time, which mirrors the write order in writeToParcel.
     * Changing either side without the other corrupts the fields.
     */
    public FreeAd(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        // The read int is autoboxed into the Integer field.
        this.id = parcelReader.readInt();
        this.publishedTime = parcelReader.readString();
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
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the id first and the published time second. The parcel constructor relies on this
        // order.
        new ParcelWriter(parcel, i)
                .writeInt(id)
                .writeString(publishedTime);
    }

    @Override
    public String toString() {
        return "FreeAd{" +
                "id=" + id +
                ", publishedTime='" + publishedTime + '\'' +
                '}';
    }
}
