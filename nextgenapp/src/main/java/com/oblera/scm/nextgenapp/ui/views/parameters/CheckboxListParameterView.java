/*
 * Builds a vertical column with one check box per value in the definition's list, each ticked when
 * its key is in the current multi value. Every tick or untick rebuilds the whole key list in list
 * order and reports it through change. A local list of selected keys, shared by all the boxes,
 * keeps the latest state between clicks.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.oblera.scm.nextgenapp.models.interfaces.ValueList;
import com.oblera.scm.nextgenapp.models.internal.MultiParameterValue;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;

import java.util.ArrayList;
import java.util.List;

/**
 * Several values of a list, each a check box; sends the keys ticked, in the list's order.
 */
public class CheckboxListParameterView extends ParameterView {

    public CheckboxListParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createControl(ParameterState state) {
        final ValueList values = valueList(state.getDefinition());
        MultiParameterValue value = (MultiParameterValue) state.getValues();
        // A missing value starts with nothing ticked; the copy is local, so the state's own list
        // isn't changed here.
        final List<String> selected = value == null || value.getValue() == null ? new ArrayList<String>() : new ArrayList<>(value.getValue());
        LinearLayout boxes = new LinearLayout(getContext());
        boxes.setOrientation(VERTICAL);
        // A null value list gives an empty column.
        for (int i = 0; values != null && i < values.size(); i++) {
            final String key = values.get(i).key;
            CheckBox box = new CheckBox(getContext());
            box.setText(values.get(i).label);
            box.setChecked(selected.contains(key));
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    List<String> keys = new ArrayList<>();
                    for (int j = 0; j < values.size(); j++) {
                        String k = values.get(j).key;
                        // The toggled key follows the new tick state and every other key keeps its
                        // previous one: with keys a, b, c and a ticked, ticking c gives [a, c],
                        // and then unticking a gives [c].
                        if (k.equals(key) ? isChecked : selected.contains(k)) {
                            keys.add(k);
                        }
                    }
                    // Updates the shared list so the next box's handler sees this change.
                    selected.clear();
                    selected.addAll(keys);
                    change(new MultiParameterValue(keys));
                }
            });
            boxes.addView(box);
        }
        return boxes;
    }
}
