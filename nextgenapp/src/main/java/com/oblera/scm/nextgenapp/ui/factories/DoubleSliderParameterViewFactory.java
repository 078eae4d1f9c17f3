/*
 * Maps range parameters, both list-based and integer ranges, to a double-slider widget. The slider
 * layout is inflated, given the caller's state and listener, and returned in a ParameterViewHandle
 * exposing the view, its error view, the state and the listener. Any other filter type yields
 * null.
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
import com.oblera.scm.nextgenapp.ui.views.parameters.DoubleSliderParameterView;

/**
 * Accepts filter types 0 and 5, which DualSpinnerParameterViewFactory and
 * DualIntegerTextParameterViewFactory also claim, so the order in which factories are tried
 * decides which view appears.
 */
public class DoubleSliderParameterViewFactory implements ParameterViewFactory {

    @Override
    public ParameterViewHandle produce(Context context,
            ViewGroup container,
            final ParameterState state,
            final ParameterChangeListener listener) {
        final ParameterViewHandle o;
        LayoutInflater inflater = LayoutInflater.from(context);
        // A match on either range type is enough; for example, TYPE_INTEGER_RANGE fails the first
        // test and passes the second.
        if ((state.getDefinition().getSearchFilterType() == ParameterDefinition.TYPE_LIST_RANGE)
                || (state.getDefinition().getSearchFilterType() == ParameterDefinition.TYPE_INTEGER_RANGE)) {
            // The cast requires the root of the double_slider layout to be a
            // DoubleSliderParameterView; any other root throws ClassCastException here.
            final DoubleSliderParameterView view = (DoubleSliderParameterView)
                    inflater.inflate(R.layout.double_slider, container, false);

            view.setState(state);
            view.setListener(listener);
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
            // Returning null hands the decision to the next factory the caller tries.
            o = null;
        }

        return o;
    }
}
