/*
 * Holds the fields of a reply to an ad: the body text plus an email, a name and a phone, all
 * serialized as flat JSON strings. NON_EMPTY makes Jackson omit any field left null or empty, so
 * an unset phone sends no "phone" key.
 */
package com.oblera.scm.nextgenapp.models.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class AdReplyMessage implements DataModel {

    @JsonProperty("body")
    public String body;

    @JsonProperty("email")
    public String email;

    @JsonProperty("name")
    public String name;

    @JsonProperty("phone")
    public String phone;

    public AdReplyMessage() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order body, email, name, phone is a contract with the private constructor, which
        // reads the strings back by position. Reordering only one side would swap fields.
        new ParcelWriter(dest, flags).writeString(body)
                .writeString(email)
                .writeString(name)
                .writeString(phone);
    }

    private AdReplyMessage(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.body = reader.readString();
        this.email = reader.readString();
        this.name = reader.readString();
        this.phone = reader.readString();
    }

    public static Parcelable.Creator<AdReplyMessage> CREATOR = new Parcelable.Creator<AdReplyMessage>() {
        public AdReplyMessage createFromParcel(Parcel source) {
            return new AdReplyMessage(source);
        }

        public AdReplyMessage[] newArray(int size) {
            return new AdReplyMessage[size];
        }
    };
}
