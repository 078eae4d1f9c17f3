/*
 * Adds nothing of its own: construction passes through, and the spinner, empty first row and
 * change handling are all inherited.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.util.AttributeSet;

/**
 * One value of a list; the list as a drop-down, as SpinnerParameterView shows it.
 */
public class SingleListParameterView extends SpinnerParameterView {

    public SingleListParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
