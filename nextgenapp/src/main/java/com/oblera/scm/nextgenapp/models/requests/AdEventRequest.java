/*
 * Sends a single event type string, serialized as "event_type", and parcels it as that one string.
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class AdEventRequest implements DataModel {

    @JsonProperty("event_type")
    public String eventType;

    public AdEventRequest() {}

    public AdEventRequest(String eventType) {
        this.eventType = eventType;
    }

    /**
     * This parcel constructor is public, unlike those of the other request classes here, so it can
     * also be called directly. It reads the one string that writeToParcel writes.
     */
    public AdEventRequest(Parcel in) {
        this.eventType = new ParcelReader(in).readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only eventType is written, so the parcel holds nothing but this value.
        new ParcelWriter(dest, flags).writeString(eventType);
    }

    public static Parcelable.Creator<AdEventRequest> CREATOR = new Parcelable.Creator<AdEventRequest>() {
        public AdEventRequest createFromParcel(Parcel source) {
            return new AdEventRequest(source);
        }

        public AdEventRequest[] newArray(int size) {
            return new AdEventRequest[size];
        }
    };
}
