/*
 * Shows a single-choice list as a drop-down and writes the chosen key into the state.
 * createControl builds the spinner through listSpinner, which DualSpinnerParameterView also
 * reuses, and then listens for selections. Position 0 yields an empty value; any other position
 * yields the key of the item at position - 1.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.interfaces.ValueList;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.models.internal.SingleParameterValue;

import java.util.ArrayList;
import java.util.List;

/**
 * One value of a list, picked from a drop-down whose first row (empty_item_in_spinner) stands for no value.
 */
public class SpinnerParameterView extends ParameterView {

    public SpinnerParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createControl(ParameterState state) {
        final ValueList values = valueList(state.getDefinition());
        SingleParameterValue value = (SingleParameterValue) state.getValues();
        Spinner spinner = listSpinner(values, value == null ? null : value.getValue());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the empty row and gives a value with no key; position 3 gives the
                // key of item 2.
                ParameterValue newValue = position == 0 ? new SingleParameterValue() : new SingleParameterValue(values.get(position - 1).key);
                // Uses the view's state field rather than the shadowing argument, and drops
                // selections equal to the stored value so no change is reported for them.
                if (!newValue.equals(SpinnerParameterView.this.state.getValues())) {
                    change(newValue);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return spinner;
    }

    /**
     * A drop-down of the list's labels under a first row for no value, showing the item of the given key.
     */
    protected Spinner listSpinner(ValueList values, String selectedKey) {
        List<String> labels = new ArrayList<>();
        labels.add(getContext().getString(R.string.empty_item_in_spinner));
        // Stays 0, the empty row, when no key matches or selectedKey is null, since items with
        // null keys are never matched.
        int selected = 0;
        for (int i = 0; values != null && i < values.size(); i++) {
            labels.add(values.get(i).label);
            if (values.get(i).key != null && values.get(i).key.equals(selectedKey)) {
                // Offset by one for the empty row: keys [a, b, c] with selectedKey b give selected
                // 2.
                selected = i + 1;
            }
        }
        Spinner spinner = new Spinner(getContext());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // false turns off the selection animation.
        spinner.setSelection(selected, false);
        return spinner;
    }
}
