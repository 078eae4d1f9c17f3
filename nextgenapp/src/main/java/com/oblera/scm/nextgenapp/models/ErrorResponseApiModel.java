/*
 * Wraps the ErrorDescription found under the error JSON key and parcels it as one nested value, so
 * unparceling also rebuilds that description's cause index.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class ErrorResponseApiModel implements DataModel {
    @JsonProperty("error")
    public ErrorDescription error;

    public ErrorResponseApiModel() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags).writeParcelable(error);
    }

    public static Parcelable.Creator<ErrorResponseApiModel> CREATOR = new Parcelable.Creator<ErrorResponseApiModel>() {
        public ErrorResponseApiModel createFromParcel(Parcel source) {
            return new ErrorResponseApiModel(source);
        }

        public ErrorResponseApiModel[] newArray(int size) {
            return new ErrorResponseApiModel[size];
        }
    };

    private ErrorResponseApiModel(Parcel in) {
        // Reads the single nested value that writeToParcel writes; ErrorDescription rebuilds
        // causesMap during its own read.
        error = new ParcelReader(in).readParcelable(ErrorDescription.class);
    }
}
