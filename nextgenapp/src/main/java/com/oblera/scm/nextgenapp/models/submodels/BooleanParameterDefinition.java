/*
 * Defines an on/off search parameter: value is the string that stands for "on", read from the JSON
 * "value" key. Its state is carried as a BooleanParameterValue pairing a flag with that string.
 * getInitialValue derives the flag from the inherited defaults, and convertParameterValue turns
 * values kept for other kinds of parameter into this form. Copy and parcel handling follow the
 * parent, with value added after the parent's fields.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.internal.BooleanParameterValue;
import com.oblera.scm.nextgenapp.models.internal.MultiParameterValue;
import com.oblera.scm.nextgenapp.models.internal.SingleParameterValue;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

import java.util.List;

public class BooleanParameterDefinition extends ParameterDefinition {
    @JsonProperty(required = false, value = "value")
    public String value;

    @JsonIgnore
    @Override
    public ParameterValue getInitialValue() {
        // On when the first default equals value, e.g. defaults ["yes"] with value "yes"; null or
        // empty defaults give off. A non-null BooleanParameterValue is always returned.
        boolean selection = !Utils.isEmpty(defaultValue) && defaultValue.get(0).equals(value);
        return new BooleanParameterValue(selection, value);
    }

    /**
     * Null input, a dual value or an unknown type returns null.
     */
    @Override
    public ParameterValue convertParameterValue(ParameterValue oldParameterValue) {
        ParameterValue newParameterValue = null;
        if (oldParameterValue != null) {
            switch (oldParameterValue.getType()) {
                case ParameterValue.TYPE_BOOLEAN: // boolean value
                    newParameterValue = oldParameterValue;
                    break;
                case ParameterValue.TYPE_SINGLE: // single value
                    SingleParameterValue param = (SingleParameterValue) oldParameterValue;
                    String singleValue = param.getValue();
                    if (singleValue != null) {
                        // Side effect: a single value replaces this definition's value, so later
                        // calls and getInitialValue compare against the new string.
                        value = singleValue;
                        newParameterValue = new BooleanParameterValue(true, value);
                    }
                    // A single holding null yields null and leaves value unchanged.
                    break;
                case ParameterValue.TYPE_MULTI: // multi value
                    List<String> values = ((MultiParameterValue) oldParameterValue).getValue();
                    if (!Utils.isEmpty(values)) {
                        // The result is on only when some entry equals value, e.g. ["a","b"] with
                        // value "b"; with no match the result stays null rather than becoming an
                        // off value.
                        for (String multiValue : values) {
                            if (multiValue.equals(value)) {
                                newParameterValue = new BooleanParameterValue(true, value);
                                break;
                            }
                        }
                    }
                    break;
                case ParameterValue.TYPE_DUAL:
                default:
                    break;
            }
        }
        return newParameterValue;
    }

    @JsonIgnore
    @Override
    public boolean isValidValue(ParameterValue value) {
        return true;
    }

    public BooleanParameterDefinition() {
    }

    public BooleanParameterDefinition(String value) {
        this.value = value;
    }

    @JsonIgnore
    @Override
    public int getSearchFilterType() {
        return TYPE_BOOLEAN;
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @JsonIgnore
    @Override
    public boolean isValid() {
        return hasLabel() && hasKey() && hasPresentation();
    }

    @Override
    public ParameterDefinition copy() {
        return new BooleanParameterDefinition(this);
    }

    /**
     * Parent fields are read first, then value, matching the order in writeToParcel.
     */
    public BooleanParameterDefinition(Parcel in) {
        super(in);
        ParcelReader reader = new ParcelReader(in);
        this.value = reader.readString();
    }

    /**
     * Copies the parent's fields through super, then value.
     */
    public BooleanParameterDefinition(BooleanParameterDefinition booleanPD) {
        super(booleanPD);
        this.value = booleanPD.value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        new ParcelWriter(dest, flags)
                .writeString(value);
    }

    public static Parcelable.Creator<BooleanParameterDefinition> CREATOR = new Parcelable.Creator<BooleanParameterDefinition>() {
        public BooleanParameterDefinition createFromParcel(Parcel source) {
            return new BooleanParameterDefinition(source);
        }

        public BooleanParameterDefinition[] newArray(int size) {
            return new BooleanParameterDefinition[size];
        }
    };
}
