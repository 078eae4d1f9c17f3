/*
 * Shows only a progress bar in the row's control slot.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.oblera.scm.nextgenapp.models.internal.ParameterState;

/**
 * A parameter whose values are still being fetched (values that depend on the region).
 */
public class LoadingParameterView extends ParameterView {

    public LoadingParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps a progress bar visible before setState; setState then clears it and adds the one
        // createControl returns.
        addView(new ProgressBar(context));
    }

    @Override
    protected View createControl(ParameterState state) {
        return new ProgressBar(getContext());
    }
}
