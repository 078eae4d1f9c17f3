/*
 * Carries the account returned by a one-time password reply, mapped from the JSON key account into
 * an Account model. Parceling writes that one nested object, and the private constructor behind
 * CREATOR reads it back as an Account, so the class passed to readParcelable must match the type
 * written.
 */
package com.oblera.scm.nextgenapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class OneTimePasswordApiModel implements DataModel {

    /**
     * Declared without required, so a reply that lacks account leaves this field null.
     */
    @JsonProperty("account")
    public Account account;

    public OneTimePasswordApiModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        new ParcelWriter(dest, flags)
            .writeParcelable(account);
    }

    public static Parcelable.Creator<OneTimePasswordApiModel> CREATOR = new Parcelable.Creator<OneTimePasswordApiModel>() {
        @Override
        public OneTimePasswordApiModel createFromParcel(Parcel source) {
            return new OneTimePasswordApiModel(source);
        }

        @Override
        public OneTimePasswordApiModel[] newArray(int size) {
            return new OneTimePasswordApiModel[size];
        }
    };

    private OneTimePasswordApiModel(final Parcel in) {
        final ParcelReader reader = new ParcelReader(in);
        account = reader.readParcelable(Account.class);
    }
}
