/*
 * Holds two optional values, remaining_days and renew_prompt, which are read from JSON through
 * custom Integer and Boolean deserializers. A Parcel carries them as an int followed by a boolean.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.deserializers.BooleanDeserializer;
import com.oblera.scm.nextgenapp.models.deserializers.IntDeserializer;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

public class AdLifeTime implements DataModel {

    /**
     * This is a boxed Integer, so a missing key leaves null rather than zero; IntDeserializer
     * converts the JSON value when the key is present.
     */
    @JsonProperty(value = "remaining_days", required = false)
    @JsonDeserialize(using = IntDeserializer.class)
    public Integer remainingDays;

    /**
     * This is boxed as well, so it stays null when renew_prompt is missing.
     */
    @JsonProperty(value = "renew_prompt", required = false)
    @JsonDeserialize(using = BooleanDeserializer.class)
    public Boolean renewPrompt;

    public AdLifeTime() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes before the boolean, and the private constructor reads them in that order,
        // so the two must change together.
        new ParcelWriter(dest, flags)
                .writeInt(remainingDays)
                .writeBoolean(renewPrompt);
    }

    public static Creator<AdLifeTime> CREATOR = new Creator<AdLifeTime>() {
        public AdLifeTime createFromParcel(Parcel source) {
            return new AdLifeTime(source);
        }
        public AdLifeTime[] newArray(int size) {
            return new AdLifeTime[size];
        }
    };

    private AdLifeTime(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        remainingDays = reader.readInt();
        renewPrompt = reader.readBoolean();
    }
}
