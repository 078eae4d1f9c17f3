/*
 * Holds two FilterDescription sets, read from the JSON keys list and newad, and parcels them in
 * that order. The constant names the model with the fixed string filters.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.FilterDescription;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class FiltersApiModel implements DataModel {
    public static final String PERSISTENT_ID = "filters";

    @JsonProperty(required = true, value = "list")
    public FilterDescription listingFilters;

    @JsonProperty(required = true, value = "newad")
    public FilterDescription newAdFilters;

    public FiltersApiModel() {
    }

    /**
     * Must read the listing filters before the new-ad filters to match writeToParcel.
     */
    public FiltersApiModel(Parcel in) {
        ParcelReader parcelReader = new ParcelReader(in);
        listingFilters = parcelReader.readParcelable(FilterDescription.class);
        newAdFilters = parcelReader.readParcelable(FilterDescription.class);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes listing first and new-ad second, the order the Parcel constructor reads.
     */
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeParcelable(listingFilters)
                .writeParcelable(newAdFilters);
    }

    public static Parcelable.Creator<FiltersApiModel> CREATOR = new Parcelable.Creator<FiltersApiModel>() {
        public FiltersApiModel createFromParcel(Parcel source) {
            return new FiltersApiModel(source);
        }

        public FiltersApiModel[] newArray(int size) {
            return new FiltersApiModel[size];
        }
    };
}
