/*
 * A boolean search or insert parameter that maps to a query value only when checked; it is
 * serialized with Jackson as "value" and "value_when_true" and parcelled field by field. A null
 * value, as the no-argument constructor leaves it, acts as unchecked everywhere.
 */
package com.oblera.scm.nextgenapp.models.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;

import java.util.ArrayList;
import java.util.List;

/**
 * A checked or unchecked option; when checked, the parameter takes stringValueWhenTrue.
 */
public class BooleanParameterValue implements ParameterValue<Boolean> {

    private Boolean value;

    private String stringValueWhenTrue;

    public BooleanParameterValue() {
    }

    /**
     * Boxes the primitive, so values made here are never null.
     */
    public BooleanParameterValue(boolean value, String stringValueWhenTrue) {
        this.value = value;
        this.stringValueWhenTrue = stringValueWhenTrue;
    }

    @Override
    @JsonProperty("value")
    public Boolean getValue() {
        return value;
    }

    @Override
    @JsonProperty("value")
    public void setValue(Boolean value) {
        this.value = value;
    }

    @JsonProperty("value_when_true")
    public String getStringValueWhenTrue() {
        return stringValueWhenTrue;
    }

    @JsonProperty("value_when_true")
    public void setStringValueWhenTrue(String stringValueWhenTrue) {
        this.stringValueWhenTrue = stringValueWhenTrue;
    }

    @Override
    public List<String> toParameter() {
        List<String> parameter = new ArrayList<>();
        // A checked value gives one entry, so true with "1" gives ["1"]; false or null gives an
        // empty list, and the parameter drops out of the query.
        if (value != null && value) {
            parameter.add(stringValueWhenTrue);
        }
        return parameter;
    }

    @Override
    public ParameterValue clone() {
        // Both fields are immutable types, so copying the references gives an independent copy.
        BooleanParameterValue clone = new BooleanParameterValue();
        clone.value = value;
        clone.stringValueWhenTrue = stringValueWhenTrue;
        return clone;
    }

    /**
     * Jackson ignores these, where it would otherwise write "empty" and "type" properties for
     * isEmpty and getType.
     */
    @Override
    @JsonIgnore
    public boolean isEmpty() {
        return value == null || !value;
    }

    @Override
    public String toTagString() {
        // Null prints as "false", the same as unchecked.
        return String.valueOf(value != null && value);
    }

    @Override
    @JsonIgnore
    public int getType() {
        return TYPE_BOOLEAN;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BooleanParameterValue) {
            BooleanParameterValue other = (BooleanParameterValue) o;
            // The comparison is null-safe on both fields; two unchecked values with different
            // texts are not equal.
            return (value == null ? other.value == null : value.equals(other.value))
                    && (stringValueWhenTrue == null ? other.stringValueWhenTrue == null
                    : stringValueWhenTrue.equals(other.stringValueWhenTrue));
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Boolean because it can carry null, which a plain boolean
        // write can't.
        dest.writeValue(value);
        dest.writeString(stringValueWhenTrue);
    }

    private BooleanParameterValue(Parcel in) {
        // Must mirror writeToParcel's order: value, then text.
        value = (Boolean) in.readValue(Boolean.class.getClassLoader());
        stringValueWhenTrue = in.readString();
    }

    public static Parcelable.Creator<BooleanParameterValue> CREATOR = new Parcelable.Creator<BooleanParameterValue>() {
        public BooleanParameterValue createFromParcel(Parcel source) {
            return new BooleanParameterValue(source);
        }

        public BooleanParameterValue[] newArray(int size) {
            return new BooleanParameterValue[size];
        }
    };
}
