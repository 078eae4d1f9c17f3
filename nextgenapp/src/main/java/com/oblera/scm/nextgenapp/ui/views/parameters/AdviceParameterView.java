/*
 * Builds its field through TextParameterView, then switches it to a number keyboard when the
 * definition names one of the two numeric formats; the state's definition must be an
 * AdviceParameterDefinition for the cast to hold.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.models.submodels.AdviceParameterDefinition;

/**
 * A typed parameter whose definition names its format: digits and integers get a number keyboard.
 */
public class AdviceParameterView extends TextParameterView {

    public AdviceParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createControl(ParameterState state) {
        // Relies on the parent's control being an EditText; everything else about the field stays
        // as the parent set it.
        EditText editText = (EditText) super.createControl(state);
        String format = ((AdviceParameterDefinition) state.getDefinition()).format;
        // Any other format, or none, keeps the parent's input type.
        if (AdviceParameterDefinition.FORMAT_DIGITS.equals(format) || AdviceParameterDefinition.FORMAT_INTEGER.equals(format)) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        return editText;
    }
}
