/*
 * Factory that builds the view for advice-type parameters and returns null for any other type. It
 * inflates the view using the given container for layout parameters without attaching it, and
 * hands it the parameter state. It then wraps the view in a handle that exposes the view, its
 * error view, the state and the listener.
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
import com.oblera.scm.nextgenapp.ui.views.parameters.AdviceParameterView;

public class AdviceParameterViewFactory implements ParameterViewFactory {

    @Override
    public ParameterViewHandle produce(Context context,
            ViewGroup container,
            final ParameterState state,
            final ParameterChangeListener listener) {
        final ParameterViewHandle o;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The type check comes first, so null means this factory does not handle the parameter.
        if (state.getDefinition().getSearchFilterType() == ParameterDefinition.TYPE_ADVICE) {
            final AdviceParameterView view = (AdviceParameterView)
                    inflater.inflate(R.layout.filter_text_label, container, false);
            // Only the state is passed to the view; the listener is kept in the handle and is not
            // set on the view.
            view.setState(state);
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
            o = null;
        }

        return o;
    }
}
