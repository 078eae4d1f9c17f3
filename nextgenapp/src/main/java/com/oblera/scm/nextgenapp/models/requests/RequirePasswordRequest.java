/*
 * Builds the request body that sends an AccountPasswordRequireModel under the "account" key and
 * leaves the key out when it is null or empty. The same model is the only field passed through a
 * Parcel.
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.AccountPasswordRequireModel;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class RequirePasswordRequest  implements DataModel{

    @JsonProperty(value = "account")
    public AccountPasswordRequireModel accountPasswordRequireModel;

    /**
     * Nothing is filled in here, so callers set the public field after construction.
     */
    public RequirePasswordRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The model is written as a nested parcelable, and the private constructor reads it back
        // with AccountPasswordRequireModel.class, so both sides must name the same type.
        new ParcelWriter(dest, flags)
                .writeParcelable(accountPasswordRequireModel);
    }

    public static Creator<RequirePasswordRequest> CREATOR = new Creator<RequirePasswordRequest>() {
        public RequirePasswordRequest createFromParcel(Parcel source) {
            return new RequirePasswordRequest(source);
        }
        public RequirePasswordRequest[] newArray(int size) {
            return new RequirePasswordRequest[size];
        }
    };

    private RequirePasswordRequest(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        accountPasswordRequireModel = reader.readParcelable(AccountPasswordRequireModel.class);
    }
}
