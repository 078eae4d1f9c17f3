/*
 * Shows a boolean definition as one check box whose own text carries the label and its requirement
 * mark, so the separate label is turned off. Each change sends a BooleanParameterValue pairing the
 * tick state with the definition's value.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.oblera.scm.nextgenapp.models.internal.BooleanParameterValue;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.models.submodels.BooleanParameterDefinition;

/**
 * A yes/no parameter: checked, it sends the definition's value.
 */
public class CheckboxParameterView extends ParameterView {

    public CheckboxParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean showsLabel() {
        return false;
    }

    @Override
    protected View createControl(ParameterState state) {
        final BooleanParameterDefinition definition = (BooleanParameterDefinition) state.getDefinition();
        CheckBox checkBox = new CheckBox(getContext());
        checkBox.setText(definition.getLabelWithRequirementIndicator());
        BooleanParameterValue value = (BooleanParameterValue) state.getValues();
        // Only a stored TRUE starts ticked; a missing value or a null value starts unticked.
        checkBox.setChecked(value != null && Boolean.TRUE.equals(value.getValue()));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sent on both ticking and unticking, so after the first change the value is
                // always explicit.
                change(new BooleanParameterValue(isChecked, definition.value));
            }
        });
        return checkBox;
    }
}
