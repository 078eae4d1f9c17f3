/*
 * Builds one radio button per list item, checks the one whose key matches the stored value, and
 * turns each later check into a single-key value passed to change.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.oblera.scm.nextgenapp.models.interfaces.ValueList;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.models.internal.SingleParameterValue;

/**
 * One value of a short list, each value a radio button.
 */
public class RadioGroupParameterView extends ParameterView {

    public RadioGroupParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createControl(ParameterState state) {
        final ValueList values = valueList(state.getDefinition());
        SingleParameterValue value = (SingleParameterValue) state.getValues();
        RadioGroup group = new RadioGroup(getContext());
        for (int i = 0; values != null && i < values.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            // Button ids are position plus one, so the listener finds the item as checkedId - 1;
            // with items [a, b, c], id 3 stands for c.
            button.setId(i + 1);
            button.setText(values.get(i).label);
            group.addView(button);
            if (value != null && values.get(i).key != null && values.get(i).key.equals(value.getValue())) {
                // Checking happens before the listener is attached, so restoring the stored value
                // is not reported as a change.
                group.check(i + 1);
            }
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                change(new SingleParameterValue(values.get(checkedId - 1).key));
            }
        });
        return group;
    }
}
