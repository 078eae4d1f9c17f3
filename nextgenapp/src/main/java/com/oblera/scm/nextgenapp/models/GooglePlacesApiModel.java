/*
 * Maps a Google Places prediction response to its status string and list of predictions, ignoring
 * any other JSON keys. It parcels the status first and then the predictions.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.GooglePlacesPrediction;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GooglePlacesApiModel implements DataModel {
    @JsonProperty("status")
    public String status;

    @JsonProperty("predictions")
    public List<GooglePlacesPrediction> predictions;

    public GooglePlacesApiModel() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Status then predictions; the Parcel constructor reads in the same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags).writeString(status).writeParcelableList(predictions);
    }

    public static Parcelable.Creator<GooglePlacesApiModel> CREATOR = new Parcelable.Creator<GooglePlacesApiModel>() {
        public GooglePlacesApiModel createFromParcel(Parcel source) {
            return new GooglePlacesApiModel(source);
        }

        public GooglePlacesApiModel[] newArray(int size) {
            return new GooglePlacesApiModel[size];
        }
    };

    private GooglePlacesApiModel(Parcel in) {
        ParcelReader parcelReader = new ParcelReader(in);
        status = parcelReader.readString();
        // Predictions are rebuilt through GooglePlacesPrediction.CREATOR, which matches
        // writeParcelableList.
        predictions = parcelReader.readParcelableList(GooglePlacesPrediction.CREATOR);
    }
}
