/*
 * Sizes the range to a value list and reports each step as its own index, so both ends of the
 * range are indexes into the list.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.oblera.scm.nextgenapp.models.interfaces.ValueList;

/**
 * A range over the items of a value list; both ends are item indexes.
 */
public class ValueListRangeSeekBar extends RangeSeekBar<Integer> {

    public ValueListRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValueList(ValueList valueList) {
        // A list of n items gives steps 0..n-1; five items make the last step 4.
        setSteps(valueList.size() - 1);
    }

    public void setMaxItemIndex(int index, boolean notify) {
        // Moves only the max thumb; notify decides whether the listener hears it.
        setMaxStep(index, notify);
    }

    @Override
    protected Integer valueAt(int step) {
        return step;
    }
}
