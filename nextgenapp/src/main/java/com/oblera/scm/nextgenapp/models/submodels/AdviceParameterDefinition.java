/*
 * Defines a search parameter whose value is one string, with an optional "format" read from JSON
 * on top of the fields inherited from ParameterDefinition. convertParameterValue reshapes a value
 * held for another kind of parameter into a SingleParameterValue, and getInitialValue builds one
 * from the first default. The copy constructor and the Parcel constructor both run the parent's
 * version before adding format. isValidValue accepts any value; isValid checks only the inherited
 * label, key and presentation.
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

public class AdviceParameterDefinition extends ParameterDefinition {
    public static final String FORMAT_DIGITS = "digits";
    public static final String FORMAT_TEXT = "text";
    public static final String FORMAT_INTEGER = "integer";

    /**
     * Stays null when the JSON has no "format" key.
     */
    @JsonProperty(required = false, value = "format")
    public String format = null;

    /**
     * The parent reads its fields first and format is read last, mirroring writeToParcel.
     */
    public AdviceParameterDefinition(Parcel in) {
        super(in);
        ParcelReader reader = new ParcelReader(in);
        this.format = reader.readString();
    }

    public AdviceParameterDefinition() {
    }

    public AdviceParameterDefinition(AdviceParameterDefinition param) {
        super(param);
        this.format = param.format;
    }

    /**
     * A null input, a dual value or an unknown type gives null. A boolean becomes a single holding
     * its string-when-true, a single is returned as the same instance, and a multi keeps only its
     * first entry, so ["a","b"] becomes "a" while an empty list gives null.
     */
    @Override
    public ParameterValue convertParameterValue(ParameterValue oldParameterValue) {
        ParameterValue newParameterValue = null;
        if (oldParameterValue != null) {
            switch (oldParameterValue.getType()) {
                case ParameterValue.TYPE_BOOLEAN: // boolean value
                    BooleanParameterValue param = (BooleanParameterValue) oldParameterValue;
                    newParameterValue = new SingleParameterValue(param.getStringValueWhenTrue());
                    break;
                case ParameterValue.TYPE_SINGLE: // single value
                    newParameterValue = oldParameterValue;
                    break;
                case ParameterValue.TYPE_MULTI: // multi value
                    List<String> values = ((MultiParameterValue) oldParameterValue).getValue();
                    if (!Utils.isEmpty(values)) {
                        newParameterValue = new SingleParameterValue(values.get(0));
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
    public ParameterValue getInitialValue() {
        // Example: defaults ["x","y"] give a single "x"; null or empty defaults give null.
        return !Utils.isEmpty(defaultValue) ? new SingleParameterValue(defaultValue.get(0)) : null;
    }

    @Override
    public boolean isValidValue(ParameterValue value) {
        return true;
    }

    @JsonIgnore
    @Override
    public int getSearchFilterType() {
        return TYPE_ADVICE;
    }

    @JsonIgnore
    @Override
    public boolean isValid() {
        return hasLabel() && hasKey() && hasPresentation();
    }

    @Override
    public ParameterDefinition copy() {
        return new AdviceParameterDefinition(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        new ParcelWriter(dest, flags)
                .writeString(format);
    }

    public static Parcelable.Creator<AdviceParameterDefinition> CREATOR = new Parcelable.Creator<AdviceParameterDefinition>() {
        public AdviceParameterDefinition createFromParcel(Parcel source) {
            return new AdviceParameterDefinition(source);
        }

        public AdviceParameterDefinition[] newArray(int size) {
            return new AdviceParameterDefinition[size];
        }
    };
}
