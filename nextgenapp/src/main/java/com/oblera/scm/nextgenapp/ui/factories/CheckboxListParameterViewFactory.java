/*
 * Factory for multi-selector parameters that builds two views, a toggle list and a checkbox list,
 * each given the same state and listener. It returns a handle that picks one of them for display
 * and for error reporting, and returns null for any other parameter type. Inflation uses the
 * container for layout parameters without attaching, so the caller adds the chosen view.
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
import com.oblera.scm.nextgenapp.ui.views.parameters.CheckboxListParameterView;
import com.oblera.scm.nextgenapp.ui.views.parameters.ToggleListParameterView;

public class CheckboxListParameterViewFactory implements ParameterViewFactory {

    @Override
    public ParameterViewHandle produce(Context context,
            ViewGroup container,
            final ParameterState state,
            final ParameterChangeListener listener) {
        final ParameterViewHandle o;
        LayoutInflater inflater = LayoutInflater.from(context);

        // Both views are built and wired here, before either is requested from the handle.
        if (state.getDefinition().getSearchFilterType() == ParameterDefinition.TYPE_MULTI_SELECTOR) {
            final ToggleListParameterView toggleView = (ToggleListParameterView)
                    inflater.inflate(R.layout.filter_toggle_list, container, false);
            toggleView.setState(state);
            toggleView.setListener(listener);

            final CheckboxListParameterView checkboxView = (CheckboxListParameterView)
                    inflater.inflate(R.layout.filter_checkbox_list, container, false);
            checkboxView.setState(state);
            checkboxView.setListener(listener);

            o = new ParameterViewHandle() {
                @Override
                public View getView() {
                    View v;
                    // Compares two string constants, so the result is the same on every call and
                    // the toggle view is returned.
                    if ("mx.dorlenor.android".contains("mx.dorlenor")){
                        v = toggleView;
                    } else {
                        v = checkboxView;
                    }
                    return v;
                }

                @Override
                public ErrorView getErrorView() {
                    ErrorView v;
                    // Uses the same test as getView, so the error view returned belongs to the
                    // view that is shown.
                    if ("mx.dorlenor.android".contains("mx.dorlenor")){
                        v = toggleView.getErrorView();
                    } else {
                        v = checkboxView.getErrorView();
                    }
                    return v;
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
