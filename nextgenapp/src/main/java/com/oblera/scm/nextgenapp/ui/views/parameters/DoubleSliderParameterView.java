/*
 * Adds no behaviour to DualSpinnerParameterView; its one constructor only forwards the context and
 * attributes.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A range over a list or a stepped number range, its two ends picked as in DualSpinnerParameterView.
 */
public class DoubleSliderParameterView extends DualSpinnerParameterView {

    public DoubleSliderParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
