/*
 * Joins the parameter definitions of a filter set, keyed by string, with the settings rows that
 * decide which parameters are shown. Jackson fills paramMap only through setParams, because the
 * field itself is ignored, and fills settingsParam directly from settings_param. Both travel
 * through a Parcel as a map followed by a list.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;
import java.util.List;
import java.util.Map;

/**
 * The filters of a listing or of an insertion form: the definition of each parameter and the table of which parameters are shown for which values.
 */
public class FilterDescription implements DataModel {

    /**
     * Jackson skips this field, so the JSON params object reaches it only through setParams; when
     * the JSON has no params key the setter is never called and the field stays null.
     */
    @JsonIgnore
    public Map<String, ParameterDefinition> paramMap;

    @JsonProperty("settings_param")
    public List<SettingsParam> settingsParam;

    public FilterDescription() {
    }

    /**
     * Each definition comes wrapped in its kind, as ParameterDefinition names it.
     */
    @JsonProperty("params")
    public void setParams(Map<String, ParameterDefinition> params) {
        // An explicit "params": null becomes an empty HashMap, so lookups after deserialising that
        // case need no null check.
        paramMap = params != null ? params : new java.util.HashMap<String, ParameterDefinition>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        new ParcelWriter(dest, flags)
                .writeParcelableMap(paramMap)
                .writeParcelableList(settingsParam);
    }

    private FilterDescription(Parcel in) {
        ParcelReader reader = new ParcelReader(in);
        // The map comes back through readParcelableMap with the ParameterDefinition class given,
        // before the settings list, matching the write side.
        paramMap = reader.readParcelableMap(ParameterDefinition.class);
        settingsParam = reader.readParcelableList(SettingsParam.CREATOR);
    }

    public static final Parcelable.Creator<FilterDescription> CREATOR = new Parcelable.Creator<FilterDescription>() {
        public FilterDescription createFromParcel(Parcel source) {
            return new FilterDescription(source);
        }

        public FilterDescription[] newArray(int size) {
            return new FilterDescription[size];
        }
    };
}
