/*
 * Carries an account update reply, an account plus optional token fields, as a Jackson-bound model
 * that can also be parceled. writeToParcel and the private constructor use the order accessToken,
 * account, tokenType, which differs from AccountApiModel's order. Each class only has to agree
 * with itself, so the reads here must track this write order.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class AccountUpdateReply implements DataModel {

    @JsonProperty(value = "access_token", required = false) public String accessToken;
    @JsonProperty("account") public Account account;
    @JsonProperty(value = "token_type", required = false) public String tokenType;

    public AccountUpdateReply() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
            .writeString(accessToken)
            .writeParcelable(account)
            .writeString(tokenType);
    }

    private AccountUpdateReply(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        accessToken = reader.readString();
        account = reader.readParcelable(Account.class);
        tokenType = reader.readString();
    }

    /**
     * Android uses CREATOR to rebuild this object from a Parcel, and it is the only path to the
     * private constructor.
     */
    public static Creator<AccountUpdateReply> CREATOR = new Creator<AccountUpdateReply>() {

        @Override
        public AccountUpdateReply createFromParcel(Parcel source) {
            return new AccountUpdateReply(source);
        }

        @Override
        public AccountUpdateReply[] newArray(int size) {
            return new AccountUpdateReply[size];
        }
    };
}
