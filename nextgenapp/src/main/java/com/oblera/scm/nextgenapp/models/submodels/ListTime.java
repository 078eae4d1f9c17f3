/*
 * Holds a label paired with a long value, filled from JSON by Jackson through the "label" and
 * "value" keys and passed between Android components as a Parcelable. The private Parcel
 * constructor reads the fields in the same order writeToParcel writes them, label then value, and
 * CREATOR routes unparcelling to that constructor.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class ListTime implements DataModel {

    @JsonProperty("label")
    public String label;

    @JsonProperty("value")
    public long value;

    public static Parcelable.Creator<ListTime> CREATOR = new Parcelable.Creator<ListTime>() {
        @Override
        public ListTime createFromParcel(Parcel source) {
            return new ListTime(source);
        }

        @Override
        public ListTime[] newArray(int size) {
            return new ListTime[size];
        }
    };

    public ListTime() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads must stay in the exact order of writeToParcel, because a Parcel carries no field
     * names.
     */
    private ListTime(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.label = reader.readString();
        this.value = reader.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeString(label)
                .writeLong(value);
    }
}
