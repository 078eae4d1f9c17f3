/*
 * Holds the linked Google id from the "google_id" key. It has an empty constructor for Jackson, a
 * copy constructor, and a Parcel round trip of one string.
 */
package com.oblera.scm.nextgenapp.models.submodels.social_accounts;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * The Google account linked with an account.
 */
public class GoogleAccount implements DataModel {

    @JsonProperty("google_id")
    public String googleId;

    public GoogleAccount() {
    }

    /**
     * Copies the id reference from other, which must not be null since its field is read directly.
     */
    public GoogleAccount(GoogleAccount other) {
        this.googleId = other.googleId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeString(googleId);
    }

    /**
     * Reads the single string that writeToParcel wrote, so the two methods must stay in step.
     */
    private GoogleAccount(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        googleId = reader.readString();
    }

    /**
     * The framework finds this creator by its field name and builds a fresh account from each
     * Parcel.
     */
    public static final Parcelable.Creator<GoogleAccount> CREATOR = new Parcelable.Creator<GoogleAccount>() {
        public GoogleAccount createFromParcel(Parcel source) {
            return new GoogleAccount(source);
        }

        public GoogleAccount[] newArray(int size) {
            return new GoogleAccount[size];
        }
    };
}
