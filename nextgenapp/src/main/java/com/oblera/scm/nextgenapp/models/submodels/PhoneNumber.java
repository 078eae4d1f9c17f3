/*
 * Holds a labelled phone number with an SMS flag, read from JSON and passed through a Parcel, and
 * can put the phone prefix from the app config in front of the number.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.deserializers.BooleanDeserializer;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class PhoneNumber implements DataModel {

    @JsonProperty("label")
    public String label;

    @JsonProperty("value")
    public String value;

    /**
     * Starts as true, so a JSON object without an "sms" key keeps SMS enabled.
     */
    @JsonProperty("sms")
    @JsonDeserialize(using = BooleanDeserializer.class)
    public Boolean sms = true;

    public PhoneNumber() {
    }

    @JsonIgnore
    public String getPhoneWithPrefix() {
        // A number already starting with "+" is returned as is; otherwise the configured prefix
        // goes in front, so prefix "+34" and value "600000000" give "+34600000000". A null value
        // returns null.
        if (value != null && !value.startsWith("+")) {
            return ConfigContainer.getConfig().getPhonePrefix() + value;
        } else {
            return value;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads follow the order of writeToParcel: label, value, sms.
     */
    private PhoneNumber(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        this.label = reader.readString();
        this.value = reader.readString();
        this.sms = reader.readBoolean();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
                .writeString(label)
                .writeString(value)
                .writeBoolean(sms);
    }

    public static Parcelable.Creator<PhoneNumber> CREATOR = new Parcelable.Creator<PhoneNumber>() {
        @Override
        public PhoneNumber createFromParcel(Parcel source) {
            return new PhoneNumber(source);
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    };
}
