/*
 * Builds a request body holding only an email address. Jackson writes it under "email", and a
 * Parcel carries it as one string through writeToParcel and the private parcel constructor.
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class RequestAccount implements DataModel {
    @JsonProperty("email")
    public String email;

    /**
     * Jackson and callers create instances through this constructor and then set email directly,
     * so it stays null until then.
     */
    public RequestAccount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeString(email);
    }

    public static Creator<RequestAccount> CREATOR = new Creator<RequestAccount>() {
        public RequestAccount createFromParcel(Parcel source) {
            return new RequestAccount(source);
        }
        public RequestAccount[] newArray(int size) {
            return new RequestAccount[size];
        }
    };

    private RequestAccount(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        email = reader.readString();
    }
}
