/*
 * Carries the list under the delete_reasons JSON key and moves it across a Parcel as a list of
 * Parcelables.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.DeleteReason;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

public class DeleteReasonApiModel implements DataModel {
    @JsonProperty("delete_reasons")
    public List<DeleteReason> deleteReasons;

    public DeleteReasonApiModel() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags).writeParcelableList(deleteReasons);
    }

    public static Parcelable.Creator<DeleteReasonApiModel> CREATOR = new Parcelable.Creator<DeleteReasonApiModel>() {
        public DeleteReasonApiModel createFromParcel(Parcel source) {
            return new DeleteReasonApiModel(source);
        }

        public DeleteReasonApiModel[] newArray(int size) {
            return new DeleteReasonApiModel[size];
        }
    };

    private DeleteReasonApiModel(Parcel in) {
        // Reading through DeleteReason.CREATOR mirrors writeParcelableList in writeToParcel; the
        // list is the only value in the parcel.
        deleteReasons = new ParcelReader(in).readParcelableList(DeleteReason.CREATOR);
    }
}
