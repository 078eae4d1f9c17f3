/*
 * Produces a slider view, inflated from the single_slider layout, for parameters whose definition
 * reports the single-selector type. The radio-group, spinner and single-list factories use the
 * same check, so the factory the caller picks decides which widget appears. The view receives the
 * state and listener and is wrapped in a handle; other types give null.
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
import com.oblera.scm.nextgenapp.ui.views.parameters.SliderParameterView;

public class SliderParameterViewFactory implements ParameterViewFactory{

    @Override
    public ParameterViewHandle produce(Context context, ViewGroup parent, final ParameterState state, final ParameterChangeListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (state.getDefinition().getSearchFilterType() == ParameterDefinition.TYPE_SINGLE_SELECTOR) {
            // Not attached to the parent, so the caller adds it; the cast needs the layout root to
            // be a SliderParameterView.
            final SliderParameterView view = (SliderParameterView) inflater.inflate(R.layout.single_slider, parent, false);
            view.setState(state);
            view.setListener(listener);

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
        return null;
    }
}
