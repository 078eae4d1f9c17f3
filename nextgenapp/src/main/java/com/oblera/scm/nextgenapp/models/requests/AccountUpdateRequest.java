/*
 * Wraps an AccountUpdate under the JSON key "account" so it can be sent as a request body. It
 * crosses Android parcels as a single nested parcelable.
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class AccountUpdateRequest implements DataModel {

    @JsonProperty(value = "account")
    public AccountUpdate accountUpdate;

    public AccountUpdateRequest(AccountUpdate accountUpdate) {
        this.accountUpdate = accountUpdate;
    }

    public AccountUpdateRequest() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole parcel is this one nested object. The private constructor reads it back with
        // the class that matches what was written here.
        new ParcelWriter(dest, flags).writeParcelable(accountUpdate);
    }

    private AccountUpdateRequest(Parcel in) {
        this.accountUpdate = new ParcelReader(in).readParcelable(AccountUpdate.class);
    }

    public static Parcelable.Creator<AccountUpdateRequest> CREATOR = new Parcelable.Creator<AccountUpdateRequest>() {
        public AccountUpdateRequest createFromParcel(Parcel source) {
            return new AccountUpdateRequest(source);
        }

        public AccountUpdateRequest[] newArray(int size) {
            return new AccountUpdateRequest[size];
        }
    };

}
