/*
 * Factory that inflates a loading view and wraps it in a handle that exposes that view, its error
 * view, and the given state and listener.
 */
package com.oblera.scm.nextgenapp.ui.factories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.ui.views.parameters.LoadingParameterView;

public class LoadingParameterViewFactory implements ParameterViewFactory {

    @Override
    public ParameterViewHandle produce(Context context,
            ViewGroup container,
            final ParameterState state,
            final ParameterChangeListener listener) {

        // Unlike the type-specific factories, this one checks no parameter type and passes neither
        // the state nor the listener to the view; they are only returned by the handle. The view
        // is inflated without being attached to the container.
        final LoadingParameterView view = (LoadingParameterView)
                LayoutInflater.from(context).inflate(R.layout.filter_loading, container, false);

        return new ParameterViewHandle() {
            @Override
            public View getView() {
                return view;
            }

            @Override
            public ErrorView getErrorView() {
                return view.getErrorView();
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
