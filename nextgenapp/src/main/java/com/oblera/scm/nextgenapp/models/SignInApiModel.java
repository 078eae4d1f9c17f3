/*
 * A Jackson-mapped model that also passes between screens as a Parcelable, written and read
 * through ParcelWriter and ParcelReader.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * The answer to a sign-in: the account and the token to send with its requests.
 */
public class SignInApiModel implements DataModel {

    /**
     * The JSON names access_token, token_type and account map onto public fields that are set
     * directly; SignInFragment fills them by hand from the sign-in library's account.
     */
    @JsonProperty("access_token")
    public String accessToken;

    @JsonProperty("token_type")
    public String tokenType;

    @JsonProperty("account")
    public Account account;

    public SignInApiModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeString(accessToken)
                .writeString(tokenType)
                .writeParcelable(account);
    }

    /**
     * Private, so a parcel is only turned back into a model through CREATOR.
     */
    private SignInApiModel(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        accessToken = reader.readString();
        tokenType = reader.readString();
        account = reader.readParcelable(Account.class);
    }

    /**
     * Parcelable requires this field; Android finds it by name to rebuild the model from a Parcel.
     */
    public static final Parcelable.Creator<SignInApiModel> CREATOR = new Parcelable.Creator<SignInApiModel>() {
        public SignInApiModel createFromParcel(Parcel source) {
            return new SignInApiModel(source);
        }

        public SignInApiModel[] newArray(int size) {
            return new SignInApiModel[size];
        }
    };
}
