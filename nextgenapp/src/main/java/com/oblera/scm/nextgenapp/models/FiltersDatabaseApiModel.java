/*
 * Carries the list under the values JSON key and moves it across a Parcel as a list of
 * Parcelables.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.FilterDatabase;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

public class FiltersDatabaseApiModel implements DataModel {
    @JsonProperty("values")
    public List<FilterDatabase> values;

    public FiltersDatabaseApiModel() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags).writeParcelableList(values);
    }

    public static Parcelable.Creator<FiltersDatabaseApiModel> CREATOR = new Parcelable.Creator<FiltersDatabaseApiModel>() {
        public FiltersDatabaseApiModel createFromParcel(Parcel source) {
            return new FiltersDatabaseApiModel(source);
        }

        public FiltersDatabaseApiModel[] newArray(int size) {
            return new FiltersDatabaseApiModel[size];
        }
    };

    private FiltersDatabaseApiModel(Parcel in) {
        // Reading through FilterDatabase.CREATOR mirrors writeParcelableList in writeToParcel; the
        // list is the only value in the parcel.
        values = new ParcelReader(in).readParcelableList(FilterDatabase.CREATOR);
    }
}
