/*
 * Inherits all behaviour from SpinnerParameterView unchanged, so the scale is shown as a drop-down
 * with an empty first row.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.util.AttributeSet;

/**
 * One value of an ordered list (a scale), picked like SpinnerParameterView's.
 */
public class SliderParameterView extends SpinnerParameterView {

    public SliderParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
