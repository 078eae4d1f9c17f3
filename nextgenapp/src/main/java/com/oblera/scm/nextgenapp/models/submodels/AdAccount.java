package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * Display data for an ad's account: a name and a "since" value, both kept as strings.
 */
public class AdAccount implements DataModel {
    @JsonProperty("name")
    public String name;

    @JsonProperty("since")
    public String since;


    public AdAccount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeString(name)
                .writeString(since);
    }

    public static Creator<AdAccount> CREATOR = new Creator<AdAccount>() {
        public AdAccount createFromParcel(Parcel source) {
            return new AdAccount(source);
        }
        public AdAccount[] newArray(int size) {
            return new AdAccount[size];
        }
    };

    /**
     * Reads name, then since, matching writeToParcel.
     */
    private AdAccount(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        name = reader.readString();
        since = reader.readString();
    }

}
