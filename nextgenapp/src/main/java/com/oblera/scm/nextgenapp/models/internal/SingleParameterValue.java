/*
 * Holds one string parameter value and exposes it three ways: to Jackson as "value", to Android
 * parcels as a single string, and to callers as a one-element parameter list. Callers use it
 * through the ParameterValue methods. isEmpty treats null and "" alike, toString and toTagString
 * return the raw string, and equals compares only that string.
 */
package com.oblera.scm.nextgenapp.models.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.List;

public class SingleParameterValue implements ParameterValue<String> {

    /**
     * May be null. Every method reads it directly, so a null comes out of getValue, toString and
     * toTagString unchanged.
     */
    private String value;

    public SingleParameterValue(String value) {
        this.value = value;
    }

    /*
     * Copy constructor
     */
    public SingleParameterValue(SingleParameterValue valueObj) {
        // A null source gives an instance holding null rather than throwing.
        this.value = valueObj != null ? valueObj.getValue() : null;
    }

    public SingleParameterValue() {
    }

    @Override
    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    @Override
    @JsonProperty("value")
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public List<String> toParameter() {
        // Wraps the value, even a null one, in a one-element array before handing it to
        // Utils.value.
        return Utils.value(new String[]{value});
    }

    @Override
    public ParameterValue clone() {
        // Sharing the same String is enough, since Java strings are immutable.
        return new SingleParameterValue(this.value);
    }

    @Override
    @JsonIgnore
    public boolean isEmpty() {
        // True for both null and the empty string.
        return TextUtils.isEmpty(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries only this one string, which the private constructor below reads back.
        dest.writeString(this.value);
    }

    private SingleParameterValue(Parcel in) {
        this.value = in.readString();
    }

    public static Parcelable.Creator<SingleParameterValue> CREATOR = new Parcelable.Creator<SingleParameterValue>() {
        public SingleParameterValue createFromParcel(Parcel source) {
            return new SingleParameterValue(source);
        }

        public SingleParameterValue[] newArray(int size) {
            return new SingleParameterValue[size];
        }
    };

    @Override
    public String toString() {
        return this.value;
    }

    @Override
    public String toTagString() {
        return this.value;
    }

    @Override
    @JsonIgnore
    public int getType() {
        return 3;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SingleParameterValue) {
            SingleParameterValue value = (SingleParameterValue) o;
            // Two instances that both hold null count as equal.
            if (this.value == null) {
                return value.getValue() == null;
            } else {
                return this.value.equals(value.getValue());
            }
        }
        return false;
    }

}
