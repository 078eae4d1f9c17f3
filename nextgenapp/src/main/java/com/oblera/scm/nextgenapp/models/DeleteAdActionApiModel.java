/*
 * Wraps the action object from the optional action JSON key and parcels it as one nested
 * Parcelable. The two checks compare its actionType with the literal strings delete and
 * deactivate.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class DeleteAdActionApiModel implements DataModel {
    @JsonProperty(required = false, value = "action")
    public InsertAdActionApiModel action;

    public DeleteAdActionApiModel() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags).writeParcelable(action);
    }

    public static Parcelable.Creator<DeleteAdActionApiModel> CREATOR = new Parcelable.Creator<DeleteAdActionApiModel>() {
        public DeleteAdActionApiModel createFromParcel(Parcel source) {
            return new DeleteAdActionApiModel(source);
        }

        public DeleteAdActionApiModel[] newArray(int size) {
            return new DeleteAdActionApiModel[size];
        }
    };

    private DeleteAdActionApiModel(Parcel in) {
        ParcelReader p = new ParcelReader(in);
        action = p.readParcelable(InsertAdActionApiModel.class);
    }

    /**
     * Needs action and its actionType to be set; for any single actionType at most one of the two
     * checks is true.
     */
    @JsonIgnore
    public boolean wasDeleted() {
        return action.actionType.equals("delete");
    }

    @JsonIgnore
    public boolean wasDeactivated() {
        return action.actionType.equals("deactivate");
    }
}
