/*
 * Defines a numeric range parameter whose allowed values run from min to max in steps of step; its
 * value is a DualParameterValue holding a lower and an upper end as strings. Defaults from the
 * superclass's defaultValue seed the starting range, values from other parameter kinds are turned
 * into a range where possible, and each end that is set is checked against a ValueListInteger
 * built from min, max and step. In a Parcel the superclass part comes first, then the three
 * integers.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.internal.DualParameterValue;
import com.oblera.scm.nextgenapp.models.internal.SingleParameterValue;
import com.oblera.scm.nextgenapp.models.internal.ValueListInteger;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelReader;
import com.oblera.scm.nextgenapp.utils.parcel.ParcelWriter;

/**
 * A range of whole numbers from min to max in steps (year from, year to).
 */
public class IntegerRangeParameterDefinition extends ParameterDefinition {

    /**
     * Defaults of 0, 0 and 1 apply when the JSON omits the keys; with both ends at 0, isValid
     * still passes as a one-value range.
     */
    @JsonProperty(required = false, value = "min")
    public Integer min = 0;

    @JsonProperty(required = false, value = "max")
    public Integer max = 0;

    @JsonProperty(required = false, value = "step")
    public Integer step = 1;

    public IntegerRangeParameterDefinition() {
    }

    public IntegerRangeParameterDefinition(Parcel in) {
        super(in);
        // super(in) has already consumed the superclass fields, so this reader continues at min.
        ParcelReader reader = new ParcelReader(in);
        this.min = reader.readInt();
        this.max = reader.readInt();
        this.step = reader.readInt();
    }

    public IntegerRangeParameterDefinition(IntegerRangeParameterDefinition other) {
        super(other);
        // Integer objects are immutable, so sharing them between the copies cannot carry changes
        // across.
        this.min = other.min;
        this.max = other.max;
        this.step = other.step;
    }

    /**
     * The values between min and max, computed from the step.
     */
    @JsonIgnore
    public ValueListInteger getValueList() {
        // A new list is built on every call, so each isValidValue call builds one afresh.
        return new ValueListInteger(min, max, step);
    }

    @JsonIgnore
    @Override
    public ParameterValue getInitialValue() {
        // Example: defaultValue [1990] gives the range 1990 to null, an open upper end; [1990,
        // 2000] gives 1990 to 2000; further entries are ignored.
        if (Utils.isEmpty(defaultValue)) {
            return null;
        }
        return new DualParameterValue(defaultValue.get(0), defaultValue.size() > 1 ? defaultValue.get(1) : null);
    }

    /**
     * Each end that is set must be a whole number of the range.
     */
    @JsonIgnore
    @Override
    public boolean isValidValue(ParameterValue parameterValue) {
        // An unset value counts as valid, so an empty filter never fails here; any value that is
        // not a DualParameterValue is rejected.
        if (parameterValue == null || parameterValue.getValue() == null) return true;
        if (!(parameterValue instanceof DualParameterValue)) return false;
        Pair<String, String> value = ((DualParameterValue) parameterValue).getValue();
        ValueListInteger values = getValueList();
        // TextUtils.isEmpty treats null and "" alike, so a range with only a lower end is checked
        // on that end alone.
        return (TextUtils.isEmpty(value.first) || values.contains(value.first))
                && (TextUtils.isEmpty(value.second) || values.contains(value.second));
    }

    /**
     * A range is kept; a single value becomes the lower end.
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
                    // Example: single "2005" becomes the range 2005 to null.
                    outputValue = new DualParameterValue(((SingleParameterValue) parameterValue).getValue(), null);
                    break;
                // Any other type, like a null input, gives null.
                default:
                    break;
            }
        }
        return outputValue;
    }

    @JsonIgnore
    @Override
    public int getSearchFilterType() {
        return TYPE_INTEGER_RANGE;
    }

    @JsonIgnore
    @Override
    public boolean isValid() {
        // Example: min 2010 with max 2000 fails, and so does step 0 or any negative step.
        return hasKey() && step != null && step > 0 && min != null && max != null && max >= min;
    }

    @Override
    public ParameterDefinition copy() {
        return new IntegerRangeParameterDefinition(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor calls super(in) first, then reads these in this order.
        super.writeToParcel(dest, flags);
        new ParcelWriter(dest, flags)
                .writeInt(min)
                .writeInt(max)
                .writeInt(step);
    }

    public static Parcelable.Creator<IntegerRangeParameterDefinition> CREATOR = new Parcelable.Creator<IntegerRangeParameterDefinition>() {
        public IntegerRangeParameterDefinition createFromParcel(Parcel source) {
            return new IntegerRangeParameterDefinition(source);
        }

        public IntegerRangeParameterDefinition[] newArray(int size) {
            return new IntegerRangeParameterDefinition[size];
        }
    };
}
