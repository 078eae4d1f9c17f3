/*
 * Represents one choice of a setting: its value, the list of strings it results in and any nested
 * settings, parsed from JSON and passed as a Parcelable.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

public class SettingsChoice implements DataModel {
    @JsonProperty(value = "value", required = false)
    public String value;

    @JsonProperty(value = "setting_result", required = false)
    public List<String> filters;

    /**
     * Each nested setting is parcelled by its own type and rebuilt through Setting.CREATOR.
     */
    @JsonProperty("settings")
    public List<Setting> settings;

    /*
    *
    * Parcelable
    *
    * */
    public SettingsChoice() {}

    /**
     * Reads the value, then the string list, then the settings list built through Setting.CREATOR,
     * in the same order writeToParcel writes them.
     */
    private SettingsChoice(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        value = reader.readString();
        filters = reader.readStringList();
        settings = reader.readParcelableList(Setting.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
            .writeString(value)
            .writeStringList(filters)
            .writeParcelableList(settings);
    }

    public static Creator<SettingsChoice> CREATOR = new Creator<SettingsChoice>() {
        @Override
        public SettingsChoice createFromParcel(Parcel source) {
            return new SettingsChoice(source);
        }

        @Override
        public SettingsChoice[] newArray(int size) {
            return new SettingsChoice[size];
        }
    };
}
