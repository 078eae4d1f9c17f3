/*
 * Turns a boolean search parameter into its filter widget: the checkbox layout is inflated, bound
 * to the caller's state and listener, and returned inside a ParameterViewHandle whose getters hand
 * back those same objects. Returning null for other types lets a caller try factories in turn
 * until one answers.
 */
package com.oblera.scm.nextgenapp.ui.factories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.models.submodels.ParameterDefinition;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.ui.views.parameters.CheckboxParameterView;

/**
 * Single-checkbox view for search filter type 3; other types get null.
 */
public class CheckboxParameterViewFactory implements ParameterViewFactory {

    @Override
    public ParameterViewHandle produce(Context context,
            ViewGroup container,
            final ParameterState state,
            final ParameterChangeListener listener) {
        final ParameterViewHandle o;

        LayoutInflater inflater = LayoutInflater.from(context);
        if (state.getDefinition().getSearchFilterType() == ParameterDefinition.TYPE_BOOLEAN) {
            // Not attached to container, since attachToRoot is false; the caller adds the view.
            final CheckboxParameterView view = (CheckboxParameterView)
                    inflater.inflate(R.layout.filter_checkbox, container, false);
            view.setState(state);
            view.setListener(listener);

            // The handle captures view, state and listener as final locals, so each call to
            // produce yields a separate handle tied to its own freshly inflated view.
            o = new ParameterViewHandle() {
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

        } else {
            // Null means this factory does not handle the type; it is not an error.
            o = null;
        }

        return o;
    }
}
