/*
 * Describes one field-level failure from a server error reply, filled by Jackson from the field,
 * code and label keys and passed between Android components as a Parcelable. The three strings go
 * into the Parcel and come back out in the same order: field, code, label.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * Why a request failed for one field: the field, a code and the text to show.
 */
public class ErrorCause implements DataModel {

    @JsonProperty("field")
    public String field;

    @JsonProperty("code")
    public String code;

    @JsonProperty("label")
    public String label;

    /**
     * Gives Jackson an object to build before it sets the three fields.
     */
    public ErrorCause() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeString(field)
                .writeString(code)
                .writeString(label);
    }

    /**
     * The parcel carries no names, so swapping any two reads would put the field name into code or
     * label without any error.
     */
    private ErrorCause(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        field = reader.readString();
        code = reader.readString();
        label = reader.readString();
    }

    /**
     * Android looks up this static field by name when it unparcels an ErrorCause.
     */
    public static final Parcelable.Creator<ErrorCause> CREATOR = new Parcelable.Creator<ErrorCause>() {
        public ErrorCause createFromParcel(Parcel source) {
            return new ErrorCause(source);
        }

        public ErrorCause[] newArray(int size) {
            return new ErrorCause[size];
        }
    };
}
