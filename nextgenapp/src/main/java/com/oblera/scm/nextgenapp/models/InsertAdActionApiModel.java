/*
 * Carries an optional action type and action id, mapped from the JSON keys action_type and
 * action_id, and lets the pair travel between Android components as a Parcelable. writeToParcel
 * writes the two strings in a fixed order, and the private Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class InsertAdActionApiModel implements DataModel {

    @JsonProperty(required = false, value = "action_type")
    public String actionType;
    @JsonProperty(required = false, value = "action_id")
    public String actionId;

    public InsertAdActionApiModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        new ParcelWriter(dest, flags)
            .writeString(actionType)
            .writeString(actionId);
    }

    public static Parcelable.Creator<InsertAdActionApiModel> CREATOR = new Parcelable.Creator<InsertAdActionApiModel>() {
        @Override
        public InsertAdActionApiModel createFromParcel(Parcel source) {
            return new InsertAdActionApiModel(source);
        }

        @Override
        public InsertAdActionApiModel[] newArray(int size) {
            return new InsertAdActionApiModel[size];
        }
    };

    private InsertAdActionApiModel(final Parcel in) {
        final ParcelReader reader = new ParcelReader(in);
        actionType = reader.readString();
        actionId = reader.readString();
    }
}
