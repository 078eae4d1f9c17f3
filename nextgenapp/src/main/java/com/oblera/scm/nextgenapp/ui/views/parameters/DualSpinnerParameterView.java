/*
 * Shows a range as two drop-downs over the same value list, each with the empty row that
 * listSpinner puts first. One shared listener rebuilds the whole range from both current
 * selections whenever either spinner moves. It calls change only when the result differs from the
 * stored value.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.oblera.scm.nextgenapp.models.interfaces.ValueList;
import com.oblera.scm.nextgenapp.models.internal.DualParameterValue;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;

/**
 * A range of a list: a "from" and a "to" drop-down, each with an empty first row for an open end.
 */
public class DualSpinnerParameterView extends SpinnerParameterView {

    public DualSpinnerParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createControl(ParameterState state) {
        final ValueList values = valueList(state.getDefinition());
        DualParameterValue value = (DualParameterValue) state.getValues();
        // A null value, as for a parameter not yet set, leaves both spinners on the empty row.
        final Spinner from = listSpinner(values, value == null ? null : value.getFrom());
        final Spinner to = listSpinner(values, value == null ? null : value.getTo());
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DualParameterValue newValue = new DualParameterValue(key(values, from), key(values, to));
                // Reads the view's state field, not the createControl argument that shadows it,
                // and drops ranges equal to the stored one so they are not reported.
                if (!newValue.equals(DualSpinnerParameterView.this.state.getValues())) {
                    change(newValue);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        from.setOnItemSelectedListener(listener);
        to.setOnItemSelectedListener(listener);
        LinearLayout row = new LinearLayout(getContext());
        // Width 0 with weight 1 for each spinner splits the row into two equal halves.
        row.addView(from, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(to, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    private static String key(ValueList values, Spinner spinner) {
        int position = spinner.getSelectedItemPosition();
        // Position 0 is the empty row and maps to null, an open end; position n maps to list item
        // n - 1, so with items [a, b] position 2 gives b's key.
        return position <= 0 ? null : values.get(position - 1).key;
    }
}
