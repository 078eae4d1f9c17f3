/*
 * Holds the reason code and optional free-text message for deleting an ad, sent as JSON "code" and
 * "message" and parcelled as two strings. DeleteAdRequest builds it and nests it under its
 * "delete_reason" key.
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
public class DeleteReasonRequest implements Parcelable, DataModel {

    /**
     * Package-private with no getters, so code outside this package can set these fields only
     * through the constructor. Jackson still maps them because of the annotations.
     */
    @JsonProperty("code")
    String code;

    @JsonProperty(value = "message", required = false)
    String message;

    public DeleteReasonRequest() {

    }

    public DeleteReasonRequest(String code, String message) {

        this.code = code;
        this.message = message;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The code is written first, then the message, and the private constructor reads them in
        // the same order.
        new ParcelWriter(dest, flags).writeString(this.code)
                .writeString(this.message);
    }

    private DeleteReasonRequest(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.code = reader.readString();
        this.message = reader.readString();
    }

    public static Parcelable.Creator<DeleteReasonRequest> CREATOR = new Parcelable.Creator<DeleteReasonRequest>() {
        public DeleteReasonRequest createFromParcel(Parcel source) {
            return new DeleteReasonRequest(source);
        }

        public DeleteReasonRequest[] newArray(int size) {
            return new DeleteReasonRequest[size];
        }
    };
}
