/*
 * A parcelable domain wrapper around a list of FreeAd. It is built either from a mapped list or
 * from a Parcel. It writes and reads that list as parcelables, using FreeAd.CREATOR to rebuild
 * each element.
 */
package com.oblera.scm.nextgenapp.insertionfee.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

public class FreeAds implements DataModel {

    public static Parcelable.Creator<FreeAds> CREATOR = new Parcelable.Creator<FreeAds>() {
        @Override
        public FreeAds createFromParcel(Parcel parcel) {
            return new FreeAds(parcel);
        }

        @Override
        public FreeAds[] newArray(int i) {
            return new FreeAds[i];
        }
    };

    /**
     * Stores the list that was passed in as-is. The getter returns the same instance.
     */
    private List<FreeAd> freeAds;

    public FreeAds(List<FreeAd> freeAds) {
        this.freeAds = freeAds;
    }

    public List<FreeAd> getFreeAds() {
        return freeAds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The list is the only field written, so the parcel constructor reads just one value.
        new ParcelWriter(parcel, i)
                .writeParcelableList(freeAds);
    }

    public FreeAds(Parcel parcel) {
        // Each element is rebuilt through FreeAd.CREATOR, which restores id and published time in
        // write order.
        this.freeAds = new ParcelReader(parcel).readParcelableList(FreeAd.CREATOR);
    }
}
