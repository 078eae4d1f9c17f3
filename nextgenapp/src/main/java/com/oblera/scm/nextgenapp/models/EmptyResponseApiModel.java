/*
 * Carries no data; writeToParcel writes nothing and the Parcel constructor reads nothing, so both
 * sides of parceling stay in step, and Jackson needs only the public constructor.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyResponseApiModel implements DataModel {
    public EmptyResponseApiModel() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {

    }

    public static Parcelable.Creator<EmptyResponseApiModel> CREATOR = new Creator<EmptyResponseApiModel>() {
        public EmptyResponseApiModel createFromParcel(Parcel source) {
            return new EmptyResponseApiModel(source);
        }

        public EmptyResponseApiModel[] newArray(int size) {
            return new EmptyResponseApiModel[size];
        }
    };

    private EmptyResponseApiModel(Parcel in) {

    }
}
