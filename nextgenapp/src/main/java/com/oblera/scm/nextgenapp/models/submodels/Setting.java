/*
 * Maps one settings row from JSON, pairing a values list with the setting_result list, and sends
 * it through Parcels as two string lists in the order values, settingsResult. Neither list has a
 * default, so a row whose JSON lacks one of the keys keeps that field null.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;
import java.util.List;

/**
 * One row of a settings table: when the keys take these values, the listed parameters are shown.
 */
public class Setting implements DataModel {

    @JsonProperty("values")
    public List<String> values;

    @JsonProperty("setting_result")
    public List<String> settingsResult;

    public Setting() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeStringList(values)
                .writeStringList(settingsResult);
    }

    /**
     * Reads the lists back in the order they were written; both are plain string lists, so a swap
     * would go unnoticed.
     */
    private Setting(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        values = reader.readStringList();
        settingsResult = reader.readStringList();
    }

    /**
     * Android looks up this static field by name when it rebuilds a Setting.
     */
    public static final Parcelable.Creator<Setting> CREATOR = new Parcelable.Creator<Setting>() {
        public Setting createFromParcel(Parcel source) {
            return new Setting(source);
        }

        public Setting[] newArray(int size) {
            return new Setting[size];
        }
    };
}
