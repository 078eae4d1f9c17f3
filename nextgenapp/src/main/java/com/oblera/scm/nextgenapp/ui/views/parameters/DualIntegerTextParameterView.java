/*
 * Builds a row of two numeric fields of equal width, filled from the current DualParameterValue if
 * there is one. One watcher listens to both fields, so an edit in either reports the pair together
 * through change. Empty fields become null ends.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.oblera.scm.nextgenapp.models.internal.DualParameterValue;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;

/**
 * A number range typed in two fields, "from" and "to"; an empty field is an open end.
 */
public class DualIntegerTextParameterView extends ParameterView {

    public DualIntegerTextParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createControl(ParameterState state) {
        DualParameterValue value = (DualParameterValue) state.getValues();
        final EditText from = new EditText(getContext());
        final EditText to = new EditText(getContext());
        from.setInputType(InputType.TYPE_CLASS_NUMBER);
        to.setInputType(InputType.TYPE_CLASS_NUMBER);
        // With no stored value both fields start empty.
        if (value != null) {
            // The fields are filled before the watcher is attached, so restoring a value sends no
            // change.
            from.setText(value.getFrom());
            to.setText(value.getTo());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads both fields on every edit: typing "5" into "to" while "from" is empty
                // sends (null, "5").
                change(new DualParameterValue(text(from), text(to)));
            }
        };
        from.addTextChangedListener(watcher);
        to.addTextChangedListener(watcher);
        LinearLayout row = new LinearLayout(getContext());
        // Zero width with weight 1 splits the row evenly between the two fields.
        row.addView(from, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(to, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    private static String text(EditText field) {
        String text = field.getText().toString();
        // Empty text becomes null, so an empty field counts as an open end.
        return TextUtils.isEmpty(text) ? null : text;
    }
}
