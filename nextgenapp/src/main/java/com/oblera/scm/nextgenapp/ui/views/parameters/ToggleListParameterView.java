/*
 * Adds nothing to CheckboxListParameterView; its constructor only passes the context and
 * attributes on.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Several values of a list, each toggled on or off as in CheckboxListParameterView.
 */
public class ToggleListParameterView extends CheckboxListParameterView {

    public ToggleListParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
