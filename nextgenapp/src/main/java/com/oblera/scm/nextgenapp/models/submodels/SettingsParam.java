/*
 * Pairs a list of keys with a list of settings, both marked required in the JSON, and carries them
 * between components as a Parcelable.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

public class SettingsParam implements DataModel {
    @JsonProperty(value = "keys", required = true)
    public List<String> keys;

    @JsonProperty(value = "settings", required = true)
    public List<Setting> settings;


    /*
    *
    * Parcelable
    *
    * */
    public SettingsParam() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ParcelWriter(dest, flags)
            .writeStringList(keys)
            .writeParcelableList(settings);
    }

    /**
     * Reads the keys before the settings, in the order writeToParcel writes them; the settings
     * list is rebuilt through Setting.CREATOR.
     */
    private SettingsParam(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        keys = reader.readStringList();
        settings = reader.readParcelableList(Setting.CREATOR);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public static Creator<SettingsParam> CREATOR = new Creator<SettingsParam>() {
        @Override
        public SettingsParam createFromParcel(Parcel source) {
            return new SettingsParam(source);
        }

        @Override
        public SettingsParam[] newArray(int size) {
            return new SettingsParam[size];
        }
    };
}
