/*
 * Holds the linked Facebook id from the "facebook_id" key. It has an empty constructor for
 * Jackson, a copy constructor, and a Parcel round trip of one string.
 */
package com.oblera.scm.nextgenapp.models.submodels.social_accounts;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * The Facebook account linked with an account.
 */
public class FacebookAccount implements DataModel {

    @JsonProperty("facebook_id")
    public String facebookId;

    public FacebookAccount() {
    }

    /**
     * Copies the id reference from other, which must not be null since its field is read directly.
     */
    public FacebookAccount(FacebookAccount other) {
        this.facebookId = other.facebookId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeString(facebookId);
    }

    /**
     * Reads the single string that writeToParcel wrote, so a field added to one side must be added
     * to the other in the same position.
     */
    private FacebookAccount(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        facebookId = reader.readString();
    }

    /**
     * The framework finds this creator by its field name and builds a fresh account from each
     * Parcel.
     */
    public static final Parcelable.Creator<FacebookAccount> CREATOR = new Parcelable.Creator<FacebookAccount>() {
        public FacebookAccount createFromParcel(Parcel source) {
            return new FacebookAccount(source);
        }

        public FacebookAccount[] newArray(int size) {
            return new FacebookAccount[size];
        }
    };
}
