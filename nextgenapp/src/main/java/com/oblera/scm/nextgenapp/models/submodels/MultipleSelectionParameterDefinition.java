/*
 * Defines a parameter whose value is a set of keys picked from the inherited value list.
 * convertParameterValue adapts single, multi, boolean and dual values into a MultiParameterValue
 * holding only keys present in that list, and isValidValue checks a value against the same list.
 * The constructors build instances from nothing, a Parcel, a value list or another definition.
 * copy() goes through the copy constructor, which hands the copying of inherited fields to the
 * parent's copy constructor.
 */
package com.oblera.scm.nextgenapp.models.submodels;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.internal.BooleanParameterValue;
import com.oblera.scm.nextgenapp.models.internal.DualParameterValue;
import com.oblera.scm.nextgenapp.models.internal.MultiParameterValue;
import com.oblera.scm.nextgenapp.models.internal.SingleParameterValue;
import com.oblera.scm.nextgenapp.models.internal.ValueListItem;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultipleSelectionParameterDefinition extends ListBasedParameterDefinition {

    @Override
    @JsonIgnore
    public ParameterValue getInitialValue() {
        // A non-empty default becomes the starting selection; an empty or missing default yields
        // no initial value.
        if (!Utils.isEmpty(defaultValue)) {
            return new MultiParameterValue(defaultValue);
        } else {
            return null;
        }
    }

    @Override
    public ParameterValue convertParameterValue(ParameterValue inputValue) {
        if (inputValue == null) return null;

        // Stays null for any type not handled below and for inputs with no matching key.
        ParameterValue outputValue = null;

        switch (inputValue.getType()) {
            // Type 3 is a single value. It is kept only if its key is in the value list. Like
            // the others, this branch checks valueList for null.
            case ParameterValue.TYPE_SINGLE:
                // If it's contained in the valueList, convert it.
                String inputValueValue = ((SingleParameterValue) inputValue).getValue();
                if (this.valueList != null && this.valueList.hasValueListItemWithKey(inputValueValue)) {
                    outputValue = new MultiParameterValue(Utils.value(inputValueValue));
                }
                break;
            case ParameterValue.TYPE_MULTI:
                // Filters the caller's own list in place through the iterator, so the input object
                // is changed; for keys [a, b, c] with only a and c in the value list, the list
                // ends as [a, c]. A null value list removes every key, and a list with every key
                // removed is returned as an empty selection rather than null.
                MultiParameterValue multiValue = (MultiParameterValue) inputValue;
                if (multiValue.getValue() != null) {
                    Iterator<String> keyIterator = multiValue.getValue().iterator();
                    while (keyIterator.hasNext()) {
                        String key = keyIterator.next();
                        if (this.valueList == null || !this.valueList.hasValueListItemWithKey(key)) {
                            keyIterator.remove();
                        }
                    }
                }
                // The same object is kept, with only the keys found in the valueList
                outputValue = inputValue;
                break;

            // Convert a boolean parameter to its equivalent multiple value (null if there's no equivalency)
            case ParameterValue.TYPE_BOOLEAN:
                // The boolean maps to the key it stands for when true; if that key isn't in the
                // list, the result is null.
                String stringValueWhenTrue = ((BooleanParameterValue) inputValue).getStringValueWhenTrue();
                if (this.valueList != null &&
                        this.valueList.hasValueListItemWithKey(stringValueWhenTrue)) {
                    outputValue = new MultiParameterValue(Utils.value(stringValueWhenTrue));
                }
                break;

            // Convert a dual parameter to its equivalent multiple value
            case ParameterValue.TYPE_DUAL:
                Pair<String, String> value = ((DualParameterValue) inputValue).getValue();
                if (this.valueList != null && value != null) {

                    // Each end of the pair is kept on its own, so (1, 5) with only 1 in the list
                    // gives [1]; when neither matches, the result stays null.
                    List<String> validValues = new ArrayList<>();

                    if (valueList != null && valueList.hasValueListItemWithKey(value.first)) {
                        validValues.add(value.first);
                    }

                    if (valueList != null && valueList.hasValueListItemWithKey(value.second)) {
                        validValues.add(value.second);
                    }

                    if (!Utils.isEmpty(validValues)) {
                        outputValue = new MultiParameterValue(validValues);
                    }
                }
                break;
        }
        return outputValue;
    }

    @JsonIgnore
    @Override
    public boolean isValidValue(ParameterValue parameterValue) {
        // No value at all counts as valid, so an unset selection passes.
        if (parameterValue == null || parameterValue.getValue() == null) return true;
        if (parameterValue instanceof MultiParameterValue) {
            MultiParameterValue multiParameterValue = (MultiParameterValue) parameterValue;
            for (String value : multiParameterValue.getValue()) {
                boolean found = false;
                // Any selected key is invalid without a value list; an empty selection never
                // reaches this line and is valid.
                if (this.valueList == null) return false;
                // Linear scan over the list items, comparing each key with equals, so validation
                // costs selections times items.
                for (ValueListItem valueListItem : this.valueList) {
                    if (value.equals(valueListItem.key)) {
                        found = true;
                    }
                }
                if (!found) {
                    return false;
                }
            }
            // Return true if all values are valid
            return true;
        }
        // The only valid ParameterValue for this type is MultiParameterValue
        return false;
    }


    public MultipleSelectionParameterDefinition() {
    }

    public MultipleSelectionParameterDefinition(Parcel in) {
        super(in);
    }

    /**
     * Sets only the inherited value list; other inherited fields keep what the parent's
     * no-argument constructor gives them.
     */
    public MultipleSelectionParameterDefinition(ValueList valueList) {
        this.valueList = valueList;
    }

    public MultipleSelectionParameterDefinition(MultipleSelectionParameterDefinition multipleSelectionParameterDefinition) {
        super(multipleSelectionParameterDefinition);
    }

    @Override
    public ParameterDefinition copy() {
        return new MultipleSelectionParameterDefinition(this);
    }

    public static Parcelable.Creator<MultipleSelectionParameterDefinition> CREATOR = new Parcelable.Creator<MultipleSelectionParameterDefinition>() {
        @Override
        public MultipleSelectionParameterDefinition createFromParcel(Parcel source) {
            return new MultipleSelectionParameterDefinition(source);
        }

        @Override
        public MultipleSelectionParameterDefinition[] newArray(int size) {
            return new MultipleSelectionParameterDefinition[size];
        }
    };

    @JsonIgnore
    @Override
    public int getSearchFilterType() {
        // Reports this definition to search filter handling as a multi-selector.
        return TYPE_MULTI_SELECTOR;
    }
}
