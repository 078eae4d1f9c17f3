/*
 * Wraps the list of free ads found under the JSON key ads. The list crosses Parcels by being
 * written with ParcelWriter and read back through FreeAdEntity.CREATOR.
 */
package com.oblera.scm.nextgenapp.insertionfee.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

public class FreeAdsEntity implements DataModel {
    @SerializedName("ads")
    private List<FreeAdEntity> freeAds;

    public FreeAdsEntity(List<FreeAdEntity> freeAds) {
        this.freeAds = freeAds;
    }

    /**
     * Returns the stored list itself, so any change the caller makes shows up in this object.
     */
    public List<FreeAdEntity> getFreeAds() {
        return this.freeAds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeParcelableList(freeAds);
    }

    public FreeAdsEntity(Parcel source) {
        // Relies on FreeAdEntity.CREATOR to rebuild each element, so the format must match what
        // writeParcelableList wrote.
        freeAds = new ParcelReader(source).readParcelableList(FreeAdEntity.CREATOR);
    }

    public static Parcelable.Creator<FreeAdsEntity> CREATOR = new Parcelable.Creator<FreeAdsEntity>() {
        @Override
        public FreeAdsEntity createFromParcel(Parcel source) {
            return new FreeAdsEntity(source);
        }

        @Override
        public FreeAdsEntity[] newArray(int size) {
            return new FreeAdsEntity[size];
        }
    };
}
