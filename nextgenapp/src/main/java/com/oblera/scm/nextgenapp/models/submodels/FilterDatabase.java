/*
 * Holds one key and label pair of a database-backed filter, read from JSON by Jackson and sent
 * through Parcels. writeToParcel and the private constructor both handle key first and label
 * second, and that shared order is what lets an instance survive a round trip.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * One value of a database-backed filter.
 */
public class FilterDatabase implements DataModel {

    @JsonProperty("key")
    public String key;

    @JsonProperty("label")
    public String label;

    public FilterDatabase() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeString(key)
                .writeString(label);
    }

    /**
     * Reads the two strings back in the order they were written; nothing in the parcel marks which
     * string is which.
     */
    private FilterDatabase(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        key = reader.readString();
        label = reader.readString();
    }

    /**
     * Android looks up this static field by name when it rebuilds an instance.
     */
    public static final Parcelable.Creator<FilterDatabase> CREATOR = new Parcelable.Creator<FilterDatabase>() {
        public FilterDatabase createFromParcel(Parcel source) {
            return new FilterDatabase(source);
        }

        public FilterDatabase[] newArray(int size) {
            return new FilterDatabase[size];
        }
    };
}
