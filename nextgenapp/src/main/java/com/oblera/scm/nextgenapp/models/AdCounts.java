/*
 * Holds five ad tallies bound from JSON and parcels them as raw ints, without the ParcelWriter
 * helper the other models use.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AdCounts implements DataModel{

    /**
     * These are primitive fields, so a key missing from the JSON leaves its count at 0.
     */
    @JsonProperty("active") public int active;
    @JsonProperty("all") public int all;
    @JsonProperty("inactive") public int inactive;
    @JsonProperty("refused") public int refused;
    @JsonProperty("pending_review") public int pending_review;

    public AdCounts() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ints carry no tags in the Parcel, so the constructor's reads must follow this exact
        // order; swapping two lines would silently swap two counts.
        dest.writeInt(active);
        dest.writeInt(all);
        dest.writeInt(inactive);
        dest.writeInt(refused);
        dest.writeInt(pending_review);
    }

    private AdCounts(Parcel in) {
        active = in.readInt();
        all = in.readInt();
        inactive = in.readInt();
        refused = in.readInt();
        pending_review = in.readInt();
    }

    public static Creator<AdCounts> CREATOR = new Creator<AdCounts>() {

        @Override
        public AdCounts createFromParcel(Parcel source) {
            return new AdCounts(source);
        }

        @Override
        public AdCounts[] newArray(int size) {
            return new AdCounts[size];
        }
    };
}
