/*
 * Holds one token string that Jackson fills from the "token" key and that can cross a Parcel;
 * there is an empty constructor for Jackson and one that takes the token directly.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * The registration token of a social network, sent to link it with an account.
 */
public class SocialMediaAccount implements DataModel {

    @JsonProperty("token")
    public String token;

    /**
     * Jackson creates the object with this constructor and then sets the public field; if the key
     * is absent, token stays null.
     */
    public SocialMediaAccount() {
    }

    public SocialMediaAccount(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeString(token);
    }

    /**
     * Reads back the single string that writeToParcel wrote, so a field added to one of the two
     * methods must be added to the other in the same position.
     */
    private SocialMediaAccount(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        token = reader.readString();
    }

    /**
     * The Android framework finds this creator by its field name when it rebuilds objects, and
     * each call builds a fresh instance from the Parcel.
     */
    public static final Parcelable.Creator<SocialMediaAccount> CREATOR = new Parcelable.Creator<SocialMediaAccount>() {
        public SocialMediaAccount createFromParcel(Parcel source) {
            return new SocialMediaAccount(source);
        }

        public SocialMediaAccount[] newArray(int size) {
            return new SocialMediaAccount[size];
        }
    };
}
