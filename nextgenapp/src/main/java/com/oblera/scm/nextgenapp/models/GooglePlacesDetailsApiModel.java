/*
 * Pulls coordinates out of a Google Places details response: setResult takes lat and lng from
 * result.geometry.location, and other keys are ignored. lat, lng and status are parceled in that
 * order.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GooglePlacesDetailsApiModel implements DataModel {
    @JsonIgnore
    public double lat;
    @JsonIgnore
    public double lng;
    @JsonIgnore
    public String status;

    /**
     * Each get returns null for an absent key, so a result without geometry, location, lat or lng
     * ends in an exception here. asDouble also converts a numeric string and gives 0.0 for a value
     * it cannot read as a number.
     */
    @JsonProperty("result")
    public void setResult(JsonNode node) {
        JsonNode geometryNode = node.get("geometry").get("location");
        lat = geometryNode.get("lat").asDouble();
        lng = geometryNode.get("lng").asDouble();
    }

    public GooglePlacesDetailsApiModel() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags).writeDouble(lat).writeDouble(lng).writeString(status);
    }

    /**
     * Reads lat, lng and status in the order writeToParcel writes them.
     */
    private GooglePlacesDetailsApiModel(Parcel in) {
        ParcelReader parcelReader = new ParcelReader(in);
        lat = parcelReader.readDouble();
        lng = parcelReader.readDouble();
        status = parcelReader.readString();
    }

    public static Parcelable.Creator<GooglePlacesDetailsApiModel> CREATOR = new Parcelable.Creator<GooglePlacesDetailsApiModel>() {
        public GooglePlacesDetailsApiModel createFromParcel(Parcel source) {
            return new GooglePlacesDetailsApiModel(source);
        }

        public GooglePlacesDetailsApiModel[] newArray(int size) {
            return new GooglePlacesDetailsApiModel[size];
        }
    };
}
