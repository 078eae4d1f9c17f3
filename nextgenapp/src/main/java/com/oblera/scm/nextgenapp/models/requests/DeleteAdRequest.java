/*
 * Builds the body of an ad deletion. It holds a nested reason, with a code and an optional
 * message, sent as "delete_reason", and a numeric "rating".
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class DeleteAdRequest implements DataModel {

    @JsonProperty(value = "delete_reason")
    public DeleteReasonRequest deleteReason;

    /**
     * An int, so it is 0 when unset.
     */
    @JsonProperty(value = "rating", required = false)
    public int rating;

    public DeleteAdRequest() {
    }

    /**
     * Takes the parts of the reason directly and builds the nested DeleteReasonRequest itself. The
     * Integer rating is unboxed into the int field.
     */
    public DeleteAdRequest(String code, String message, Integer rating) {

        this.deleteReason = new DeleteReasonRequest(code, message);
        this.rating = rating;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested reason is written before the rating, and the private constructor reads them
        // back in that order.
        new ParcelWriter(dest, flags).writeParcelable(deleteReason)
                .writeInt(rating);
    }

    private DeleteAdRequest(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.deleteReason = reader.readParcelable(DeleteReasonRequest.class);
        this.rating = reader.readInt();
    }

    public static Parcelable.Creator<DeleteAdRequest> CREATOR = new Parcelable.Creator<DeleteAdRequest>() {
        public DeleteAdRequest createFromParcel(Parcel source) {
            return new DeleteAdRequest(source);
        }

        public DeleteAdRequest[] newArray(int size) {
            return new DeleteAdRequest[size];
        }
    };
}
