/*
 * A parameter definition for free text that adds an optional maximum length on top of the parent's
 * data. It builds the starting value from the first default, checks a value against the limit, and
 * turns any incoming value into a single one. The parent's Parcel data is always written and read
 * before maxLength, and copy goes through the copy constructor so that the parent fields come
 * along.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.internal.MultiParameterValue;
import com.oblera.scm.nextgenapp.models.internal.SingleParameterValue;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

/**
 * A free text parameter, optionally limited in length.
 */
public class TextParameterDefinition extends ParameterDefinition {

    /**
     * Null means there is no limit; Jackson leaves it null when max_length is absent.
     */
    @JsonProperty(required = false, value = "max_length")
    public Integer maxLength = null;

    public TextParameterDefinition() {
    }

    /**
     * The parent constructor consumes its own part of the Parcel first, so this reader starts
     * exactly at maxLength, matching the order in writeToParcel.
     */
    public TextParameterDefinition(Parcel in) {
        super(in);
        ParcelReader reader = new ParcelReader(in);
        this.maxLength = reader.readInt();
    }

    /**
     * Backs copy(): the parent fields are copied through super, and then the limit is copied.
     */
    public TextParameterDefinition(TextParameterDefinition other) {
        super(other);
        this.maxLength = other.maxLength;
    }

    @JsonIgnore
    @Override
    public ParameterValue getInitialValue() {
        // Only the first default counts: defaults ["abc", "def"] give a single value "abc", and
        // when Utils.isEmpty reports the defaults empty, there is no starting value (null).
        return !Utils.isEmpty(defaultValue) ? new SingleParameterValue(defaultValue.get(0)) : null;
    }

    @JsonIgnore
    @Override
    public boolean isValidValue(ParameterValue parameterValue) {
        // A missing value counts as valid, so this check never makes the parameter mandatory;
        // beyond that, only a SingleParameterValue can pass.
        if (parameterValue == null || parameterValue.getValue() == null) return true;
        if (!(parameterValue instanceof SingleParameterValue)) return false;
        String text = ((SingleParameterValue) parameterValue).getValue();
        // Length is counted in Java chars: with maxLength 5, "hello" passes and "hello!" fails,
        // and with no limit any length passes.
        return maxLength == null || text.length() <= maxLength;
    }

    /**
     * A single value is kept; of several, the first one is taken.
     */
    @Override
    public ParameterValue convertParameterValue(ParameterValue parameterValue) {
        ParameterValue outputValue = null;
        if (parameterValue != null) {
            // A null input, or a type other than single or multi, falls through and gives null.
            switch (parameterValue.getType()) {
                case ParameterValue.TYPE_SINGLE:
                    outputValue = parameterValue;
                    break;
                case ParameterValue.TYPE_MULTI:
                    List<String> values = ((MultiParameterValue) parameterValue).getValue();
                    // An empty multi value gives null rather than an empty single value; for
                    // example, ["a", "b"] becomes the single value "a".
                    if (!Utils.isEmpty(values)) {
                        outputValue = new SingleParameterValue(values.get(0));
                    }
                    break;
                default:
                    break;
            }
        }
        return outputValue;
    }

    @JsonIgnore
    @Override
    public int getSearchFilterType() {
        return TYPE_TEXT;
    }

    @JsonIgnore
    @Override
    public boolean isValid() {
        // A text parameter needs only its key to be valid; maxLength is not checked here.
        return hasKey();
    }

    @Override
    public ParameterDefinition copy() {
        return new TextParameterDefinition(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent fields go first and maxLength last, and the Parcel constructor reads them
        // back in that order.
        super.writeToParcel(dest, flags);
        new ParcelWriter(dest, flags)
                .writeInt(maxLength);
    }

    /**
     * Rebuilds through the Parcel constructor, which reads the parent's part before the limit.
     */
    public static Parcelable.Creator<TextParameterDefinition> CREATOR = new Parcelable.Creator<TextParameterDefinition>() {
        public TextParameterDefinition createFromParcel(Parcel source) {
            return new TextParameterDefinition(source);
        }

        public TextParameterDefinition[] newArray(int size) {
            return new TextParameterDefinition[size];
        }
    };
}
