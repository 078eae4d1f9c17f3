/*
 * Bundles an AccountApiModel with an access token and token type so they can be handled as one
 * object, either as JSON through Jackson or as a Parcel.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class AuthorizedAccount implements DataModel {

    /**
     * The JSON keys here are camelCase copies of the field names, so this class's JSON shape
     * differs from AccountApiModel's snake_case access_token and token_type keys.
     */
    @JsonProperty("accountApiModel") public AccountApiModel accountApiModel;
    @JsonProperty("accessToken") public String accessToken;
    @JsonProperty("tokenType") public String tokenType;

    public AuthorizedAccount() {
    }

    public AuthorizedAccount(AccountApiModel accountApiModel, String accessToken, String tokenType) {
        this.accountApiModel = accountApiModel;
        this.accessToken = accessToken;
        this.tokenType = tokenType;
    }

    private AuthorizedAccount(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        accountApiModel = reader.readParcelable(AccountApiModel.class);
        accessToken = reader.readString();
        tokenType = reader.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order accountApiModel, accessToken, tokenType must match the read order in the
        // private constructor.
        new ParcelWriter(dest, flags)
            .writeParcelable(accountApiModel)
            .writeString(accessToken)
            .writeString(tokenType);
    }

    public static Creator<AuthorizedAccount> CREATOR = new Creator<AuthorizedAccount>() {
        @Override
        public AuthorizedAccount createFromParcel(Parcel source) {
            return new AuthorizedAccount(source);
        }

        @Override
        public AuthorizedAccount[] newArray(int size) {
            return new AuthorizedAccount[size];
        }
    };
}
