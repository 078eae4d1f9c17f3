/*
 * Defines a range parameter whose lower and upper ends are keys from the inherited value list,
 * held in a DualParameterValue. It adds no fields, so its Parcel and copy constructors just defer
 * to ListBasedParameterDefinition and the parcel holds only the parent's data. Validation and
 * conversion accept an open end, given as null or an empty string, and accept any key while
 * valueList is null.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.internal.DualParameterValue;
import com.oblera.scm.nextgenapp.models.internal.MultiParameterValue;
import com.oblera.scm.nextgenapp.models.internal.SingleParameterValue;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.List;

/**
 * A range whose two ends are picked from one value list (price from, price to).
 */
public class ListRangeParameterDefinition extends ListBasedParameterDefinition {

    public ListRangeParameterDefinition() {
    }

    public ListRangeParameterDefinition(Parcel in) {
        super(in);
    }

    public ListRangeParameterDefinition(ListRangeParameterDefinition other) {
        super(other);
    }

    /**
     * The first two defaults are the two ends; with none the range starts open.
     */
    @JsonIgnore
    @Override
    public ParameterValue getInitialValue() {
        // Example: defaultValue [100, 500, 900] gives 100 to 500; [100] gives 100 to null.
        if (Utils.isEmpty(defaultValue)) {
            return null;
        }
        return new DualParameterValue(defaultValue.get(0), defaultValue.size() > 1 ? defaultValue.get(1) : null);
    }

    /**
     * Each end that is set must be one of the list's keys.
     */
    @JsonIgnore
    @Override
    public boolean isValidValue(ParameterValue parameterValue) {
        // A null value, or one holding null, passes; a single or multiple value fails because only
        // DualParameterValue is accepted.
        if (parameterValue == null || parameterValue.getValue() == null) return true;
        if (!(parameterValue instanceof DualParameterValue)) return false;
        Pair<String, String> value = ((DualParameterValue) parameterValue).getValue();
        return isValidEnd(value.first) && isValidEnd(value.second);
    }

    private boolean isValidEnd(String end) {
        // null and "" both stand for an open end, and with no value list no key can be rejected.
        return end == null || end.isEmpty() || valueList == null || valueList.hasValueListItemWithKey(end);
    }

    /**
     * A range is kept; a single value, or the first of several, becomes the lower end.
     */
    @Override
    public ParameterValue convertParameterValue(ParameterValue parameterValue) {
        ParameterValue outputValue = null;
        if (parameterValue != null) {
            switch (parameterValue.getType()) {
                case ParameterValue.TYPE_DUAL:
                    outputValue = parameterValue;
                    break;
                case ParameterValue.TYPE_SINGLE:
                    // Example: single "100" becomes the range 100 to null.
                    outputValue = new DualParameterValue(((SingleParameterValue) parameterValue).getValue(), null);
                    break;
                case ParameterValue.TYPE_MULTI:
                    List<String> values = ((MultiParameterValue) parameterValue).getValue();
                    // An empty multiple value leaves the result null instead of failing on get(0);
                    // multi [100, 200] gives 100 to null.
                    if (!Utils.isEmpty(values)) {
                        outputValue = new DualParameterValue(values.get(0), null);
                    }
                    break;
                // Any other type, such as a boolean, gives null.
                default:
                    break;
            }
        }
        return outputValue;
    }

    @JsonIgnore
    @Override
    public int getSearchFilterType() {
        return TYPE_LIST_RANGE;
    }

    @Override
    public ParameterDefinition copy() {
        return new ListRangeParameterDefinition(this);
    }

    public static Parcelable.Creator<ListRangeParameterDefinition> CREATOR = new Parcelable.Creator<ListRangeParameterDefinition>() {
        public ListRangeParameterDefinition createFromParcel(Parcel source) {
            return new ListRangeParameterDefinition(source);
        }

        public ListRangeParameterDefinition[] newArray(int size) {
            return new ListRangeParameterDefinition[size];
        }
    };
}
