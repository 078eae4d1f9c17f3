/*
 * Describes integer choices from min to max in fixed steps without storing them. For min 0, max 9
 * and step 5, size gives 9/5+1 = 2, and get(1) yields an item whose key and label are both "5".
 */
package com.oblera.scm.nextgenapp.models.internal;

import com.oblera.scm.nextgenapp.models.interfaces.ValueList;

public class ValueListInteger implements ValueList {

    private int mMin;
    private int mMax;
    private int mStep;

    public ValueListInteger(int min, int max, int step) {
        mMin = min;
        mMax = max;
        mStep = step;
    }

    @Override
    public ValueListItem get(int pos) {
        int val = mMin + mStep * pos;
        return new ValueListItem(String.valueOf(val), String.valueOf(val));
    }

    public boolean contains(int value) {
        // A value must be in range and on the step grid. With min 0 and step 5, the value 7 fails
        // because 7 % 5 is 2.
        return value >= mMin && value <= mMax && (value - mMin) % mStep == 0;
    }

    public boolean contains(String stringValue) {
        boolean contains = false;
        try {
            // Non-numeric or null text throws NumberFormatException, which is caught below so the
            // method reports false.
            int value = Integer.valueOf(stringValue);
            contains = contains(value);
        } catch (NumberFormatException ignored) {
        }

        return contains;
    }

    @Override
    public int size() {
        return (mMax - mMin) / mStep + 1;
    }
}
