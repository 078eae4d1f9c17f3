/*
 * Carries one autocomplete suggestion from the places service: the description text and the
 * place_id of that reply, both mapped by Jackson. Both strings are written to a Parcel and read
 * back by the private constructor in the same order, description then placeId.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * One place suggested by the places autocomplete.
 */
public class GooglePlacesPrediction implements DataModel {

    @JsonProperty("description")
    public String description;

    /**
     * The place_id string from the reply; description is free text that does not identify the
     * place.
     */
    @JsonProperty("place_id")
    public String placeId;

    public GooglePlacesPrediction() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeString(description)
                .writeString(placeId);
    }

    /**
     * Reads description first and placeId second; reversing either side would swap the two
     * silently.
     */
    private GooglePlacesPrediction(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        description = reader.readString();
        placeId = reader.readString();
    }

    public static final Parcelable.Creator<GooglePlacesPrediction> CREATOR = new Parcelable.Creator<GooglePlacesPrediction>() {
        public GooglePlacesPrediction createFromParcel(Parcel source) {
            return new GooglePlacesPrediction(source);
        }

        public GooglePlacesPrediction[] newArray(int size) {
            return new GooglePlacesPrediction[size];
        }
    };
}
