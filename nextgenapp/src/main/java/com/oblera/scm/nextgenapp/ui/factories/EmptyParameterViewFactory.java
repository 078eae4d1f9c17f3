/*
 * Factory that returns a handle around a bare view set to GONE, so the parameter takes no space on
 * screen. It accepts any parameter type and never returns null.
 */
package com.oblera.scm.nextgenapp.ui.factories;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;

public class EmptyParameterViewFactory implements ParameterViewFactory {

    @Override
    public ParameterViewHandle produce(Context context,
            ViewGroup container,
            final ParameterState state,
            final ParameterChangeListener listener) {

        final View view = new View(context);
        view.setVisibility(View.GONE);
        return new ParameterViewHandle() {
            @Override
            public View getView() {
                return view;
            }

            @Override
            public ErrorView getErrorView() {
                // No error view exists, so callers must not ask this handle for one; doing so
                // throws a RuntimeException.
                throw new RuntimeException("This view has no error field");
            }

            @Override
            public ParameterState getState() {
                return state;
            }

            @Override
            public ParameterChangeListener getListener() {
                return listener;
            }
        };
    }
}
