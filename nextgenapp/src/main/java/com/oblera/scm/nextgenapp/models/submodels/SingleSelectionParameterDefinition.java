/*
 * Defines a parameter that holds one chosen key from the inherited value list, in a
 * SingleParameterValue. The first default seeds its value, validation checks that key against
 * valueList, and values from other parameter kinds, multiple or boolean, are turned into a single
 * key where the list allows it. It adds no fields, so parcelling and copying are those of
 * ListBasedParameterDefinition.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.internal.BooleanParameterValue;
import com.oblera.scm.nextgenapp.models.internal.MultiParameterValue;
import com.oblera.scm.nextgenapp.models.internal.SingleParameterValue;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.List;

/**
 * One choice out of a value list (or out of the region tree when it has a location key).
 */
public class SingleSelectionParameterDefinition extends ListBasedParameterDefinition {

    public SingleSelectionParameterDefinition() {
    }

    public SingleSelectionParameterDefinition(Parcel in) {
        super(in);
    }

    public SingleSelectionParameterDefinition(SingleSelectionParameterDefinition other) {
        super(other);
    }

    @JsonIgnore
    @Override
    public ParameterValue getInitialValue() {
        // Example: defaultValue [used, new] gives single "used"; later defaults are ignored, and
        // an empty list gives null.
        return !Utils.isEmpty(defaultValue) ? new SingleParameterValue(defaultValue.get(0)) : null;
    }

    /**
     * A single value is valid when it is empty or one of the list's keys; a location-based list
     * is filled later, so any value passes until then.
     */
    @JsonIgnore
    @Override
    public boolean isValidValue(ParameterValue parameterValue) {
        // An unset value passes; a value of any other class, a range included, fails.
        if (parameterValue == null || parameterValue.getValue() == null) return true;
        if (!(parameterValue instanceof SingleParameterValue)) return false;
        // Example: with keys [a, b], "a" passes and "c" fails.
        return valueList == null || valueList.hasValueListItemWithKey(((SingleParameterValue) parameterValue).getValue());
    }

    /**
     * A single value is kept, a multiple one keeps its first key in the list, a boolean becomes
     * its "true" string when that is in the list; a range gives null.
     */
    @Override
    public ParameterValue convertParameterValue(ParameterValue parameterValue) {
        ParameterValue outputValue = null;
        if (parameterValue != null) {
            switch (parameterValue.getType()) {
                case ParameterValue.TYPE_SINGLE:
                    outputValue = parameterValue;
                    break;
                case ParameterValue.TYPE_MULTI:
                    List<String> values = ((MultiParameterValue) parameterValue).getValue();
                    if (values != null) {
                        // Walks the keys in order and stops at the first one the list holds: multi
                        // [x, b] with keys [a, b] gives b, and when none match the result stays
                        // null.
                        for (String value : values) {
                            if (valueList == null || valueList.hasValueListItemWithKey(value)) {
                                outputValue = new SingleParameterValue(value);
                                break;
                            }
                        }
                    }
                    break;
                case ParameterValue.TYPE_BOOLEAN:
                    // Example: if the true-string is "yes" and the list has a "yes" key, the
                    // result is single "yes"; otherwise it stays null.
                    String valueWhenTrue = ((BooleanParameterValue) parameterValue).getStringValueWhenTrue();
                    if (valueList == null || valueList.hasValueListItemWithKey(valueWhenTrue)) {
                        outputValue = new SingleParameterValue(valueWhenTrue);
                    }
                    break;
                case ParameterValue.TYPE_DUAL:
                default:
                    break;
            }
        }
        return outputValue;
    }

    @JsonIgnore
    @Override
    public int getSearchFilterType() {
        return TYPE_SINGLE_SELECTOR;
    }

    @Override
    public ParameterDefinition copy() {
        return new SingleSelectionParameterDefinition(this);
    }

    public static Parcelable.Creator<SingleSelectionParameterDefinition> CREATOR = new Parcelable.Creator<SingleSelectionParameterDefinition>() {
        public SingleSelectionParameterDefinition createFromParcel(Parcel source) {
            return new SingleSelectionParameterDefinition(source);
        }

        public SingleSelectionParameterDefinition[] newArray(int size) {
            return new SingleSelectionParameterDefinition[size];
        }
    };
}
