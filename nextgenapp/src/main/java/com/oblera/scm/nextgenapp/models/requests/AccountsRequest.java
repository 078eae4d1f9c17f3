/*
 * Carries a RequestAccount under the JSON key "account" and parcels it as one nested object.
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class AccountsRequest implements DataModel {

    /**
     * Only a no-argument constructor is offered, so callers assign this public field directly.
     */
    @JsonProperty(value = "account")
    public RequestAccount account;

    public AccountsRequest() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write and read sides must agree on this single nested object. The private
        // constructor reads it back as RequestAccount.
        new ParcelWriter(dest, flags).writeParcelable(account);
    }

    private AccountsRequest(Parcel in) {
        this.account = new ParcelReader(in).readParcelable(RequestAccount.class);
    }

    public static Parcelable.Creator<AccountsRequest> CREATOR = new Parcelable.Creator<AccountsRequest>() {
        public AccountsRequest createFromParcel(Parcel source) {
            return new AccountsRequest(source);
        }

        public AccountsRequest[] newArray(int size) {
            return new AccountsRequest[size];
        }
    };
}
