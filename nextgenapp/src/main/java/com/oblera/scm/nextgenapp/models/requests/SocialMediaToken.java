/*
 * Holds one token string, written as JSON under "token" and carried through Parcels. It has an
 * empty constructor for Jackson, a token-taking constructor for callers and a Parcel constructor
 * for the creator.
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class SocialMediaToken implements DataModel {

    @JsonProperty("token")
    public String token;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeString(token);
    }

    public SocialMediaToken(String token) {
        this.token = token;
    }

    public SocialMediaToken(){}

    /**
     * This Parcel constructor is public, so a token can be rebuilt straight from a Parcel as well
     * as through CREATOR. It reads back the one string that writeToParcel wrote.
     */
    public SocialMediaToken(Parcel in){
        token = new ParcelReader(in)
                .readString();
    }

    public static Creator<SocialMediaToken> CREATOR = new Creator<SocialMediaToken>() {
        public SocialMediaToken createFromParcel(Parcel source) {
            return new SocialMediaToken(source);
        }

        public SocialMediaToken[] newArray(int size) {
            return new SocialMediaToken[size];
        }
    };

}
