/*
 * Chooses the view for location-based parameters: while the list-based definition has no value
 * list, it returns a handle over a loading view; once the list exists, it defers to
 * SingleListParameterViewFactory. Definitions not based on location give null.
 */
package com.oblera.scm.nextgenapp.ui.factories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.models.submodels.ListBasedParameterDefinition;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.ui.views.parameters.LoadingParameterView;

public class RegionParameterViewFactory implements ParameterViewFactory {

    @Override
    public ParameterViewHandle produce(Context context, ViewGroup parent, final ParameterState state, final ParameterChangeListener listener) {
        if (state.getDefinition().isBasedOnLocation()) {
            LayoutInflater inflater = LayoutInflater.from(context);
            final LoadingParameterView view = (LoadingParameterView) inflater.inflate(R.layout.filter_loading, parent, false);
            // Location-based definitions must be ListBasedParameterDefinition, or this cast throws
            // ClassCastException.
            ListBasedParameterDefinition def = (ListBasedParameterDefinition)state.getDefinition();
            // A null list selects the loading handle; the loading view itself is never given the
            // state or listener, and only the handle carries them.
            if (def.valueList==null){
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
            else {
                // A fresh single-list factory builds the view; it returns null unless the
                // definition is of the single-selector type.
                return new SingleListParameterViewFactory().produce(context,parent,state,listener);

            }
        }
        return null;
    }
}
