/*
 * Names the poster of an ad, either through an account object under the JSON key "account" or
 * through the "name" inside a "user" object. getName prefers the account and falls back to the
 * user name. The parcel code writes the account before the user name, so the private constructor
 * reads them back in that order.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class AdUserInfo implements DataModel {
    @JsonProperty(value = "account", required = false)
    public AdAccount adAccount;

    /**
     * Not bound from JSON by field name; it is filled only by setUserName.
     */
    @JsonIgnore
    public String userName;

    /**
     * Jackson passes the whole "user" object; only its "name" text is kept. A user node without
     * "name" leaves userName null.
     */
    @JsonProperty(value = "user", required = false)
    public void setUserName(JsonNode userNode) {
        userName = userNode.path("name").textValue();
    }

    /**
     * Whenever an account is present its name field is returned, even if that name is null; only
     * with no account does the "user" name apply.
     */
    public String getName() {
        return adAccount != null ? adAccount.name : userName;
    }

    public AdUserInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeParcelable(adAccount)
                .writeString(userName);
    }

    public static Parcelable.Creator<AdUserInfo> CREATOR = new Parcelable.Creator<AdUserInfo>() {
        public AdUserInfo createFromParcel(Parcel source) {
            return new AdUserInfo(source);
        }

        public AdUserInfo[] newArray(int size) {
            return new AdUserInfo[size];
        }
    };

    private AdUserInfo(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        adAccount = reader.readParcelable(AdAccount.class);
        userName = reader.readString();
    }
}
