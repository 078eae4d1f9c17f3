/*
 * Keeps the ad part of the server's reply to an ad insertion, the ad_id and status strings as
 * Jackson maps them, and lets it cross Parcels. Both strings are written and read back in the
 * order adId, status; status stays raw text here, with no mapping to constants.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * The ad as the server answers an insertion: its id and status.
 */
public class InsertAdReplyAd implements DataModel {

    /**
     * Held as a String; no numeric parsing happens here.
     */
    @JsonProperty("ad_id")
    public String adId;

    @JsonProperty("status")
    public String status;

    public InsertAdReplyAd() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeString(adId)
                .writeString(status);
    }

    /**
     * Reads adId then status, the order writeToParcel uses.
     */
    private InsertAdReplyAd(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        adId = reader.readString();
        status = reader.readString();
    }

    public static final Parcelable.Creator<InsertAdReplyAd> CREATOR = new Parcelable.Creator<InsertAdReplyAd>() {
        public InsertAdReplyAd createFromParcel(Parcel source) {
            return new InsertAdReplyAd(source);
        }

        public InsertAdReplyAd[] newArray(int size) {
            return new InsertAdReplyAd[size];
        }
    };
}
