/*
 * Holds the chosen values of a multi-select parameter as one list under the JSON key "value".
 * toParameter and clone hand out copies, while the constructor, getValue and setValue share the
 * caller's list. Null and an empty list both count as empty, but they differ in toTagString,
 * equals and the Parcel round trip.
 */
package com.oblera.scm.nextgenapp.models.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Several selected values of one parameter; an empty or null list counts as empty.
 */
public class MultiParameterValue implements ParameterValue<List<String>> {

    private List<String> value;

    public MultiParameterValue() {
    }

    public MultiParameterValue(List<String> value) {
        this.value = value;
    }

    @Override
    @JsonProperty("value")
    public List<String> getValue() {
        return value;
    }

    @Override
    @JsonProperty("value")
    public void setValue(List<String> value) {
        this.value = value;
    }

    @Override
    public List<String> toParameter() {
        // Returns a copy, so callers may change the returned list; null gives a new empty list.
        return value != null ? new ArrayList<>(value) : new ArrayList<String>();
    }

    @Override
    public ParameterValue clone() {
        return new MultiParameterValue(value != null ? new ArrayList<>(value) : null);
    }

    @Override
    @JsonIgnore
    public boolean isEmpty() {
        return Utils.isEmpty(value);
    }

    @Override
    public String toTagString() {
        // Joins with commas: ["a", "b"] gives "a,b"; an empty list gives "" while null gives null.
        return value != null ? android.text.TextUtils.join(",", value) : null;
    }

    @Override
    @JsonIgnore
    public int getType() {
        return TYPE_MULTI;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiParameterValue) {
            List<String> other = ((MultiParameterValue) o).getValue();
            // Order-sensitive list equality; a null list equals only another null list, not an
            // empty one.
            return value == null ? other == null : value.equals(other);
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Android's Parcel writes a null list as a marker that createStringArrayList reads back as
        // null, so null survives the round trip.
        dest.writeStringList(value);
    }

    private MultiParameterValue(Parcel in) {
        value = in.createStringArrayList();
    }

    public static Parcelable.Creator<MultiParameterValue> CREATOR = new Parcelable.Creator<MultiParameterValue>() {
        public MultiParameterValue createFromParcel(Parcel source) {
            return new MultiParameterValue(source);
        }

        public MultiParameterValue[] newArray(int size) {
            return new MultiParameterValue[size];
        }
    };
}
