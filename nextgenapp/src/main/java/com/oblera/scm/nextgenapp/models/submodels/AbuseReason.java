/*
 * Holds a code/label pair that Jackson maps from the "code" and "label" keys, both marked
 * required. In a Parcel the code is written and read before the label.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class AbuseReason implements DataModel {
    @JsonProperty(value = "code", required = true)
    public String code;

    @JsonProperty(value = "label", required = true)
    public String label;

    public AbuseReason() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Code goes before label, and the private constructor reads them in this same order.
        // GenericValue writes label first, so logic copied between the two classes must keep each
        // one's own order.
        new ParcelWriter(dest, flags)
                .writeString(code)
                .writeString(label);
    }

    public static Creator<AbuseReason> CREATOR = new Creator<AbuseReason>() {
        public AbuseReason createFromParcel(Parcel source) {
            return new AbuseReason(source);
        }
        public AbuseReason[] newArray(int size) {
            return new AbuseReason[size];
        }
    };

    private AbuseReason(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        code = reader.readString();
        label = reader.readString();
    }
}
