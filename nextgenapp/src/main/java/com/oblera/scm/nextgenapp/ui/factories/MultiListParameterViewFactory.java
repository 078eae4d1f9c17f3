/*
 * Builds the multi-select parameter widget for search filters whose definition reports the
 * multi-selector type, in two forms: a plain one from a Context, and a fuller one that also gives
 * the view an activity and a category code. Each form inflates the same layout, passes the state
 * and change listener into the view, and wraps it in an anonymous handle. The handle returns the
 * view, its error view, the state and the listener. Any other filter type yields null.
 */
package com.oblera.scm.nextgenapp.ui.factories;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.models.submodels.ParameterDefinition;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.ui.views.parameters.MultiListParameterView;

public class MultiListParameterViewFactory implements VerticalParameterViewFactory{


    @Override
    public ParameterViewHandle produce(Context context, ViewGroup parent, final ParameterState state, final ParameterChangeListener listener) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        if (state.getDefinition().getSearchFilterType() == ParameterDefinition.TYPE_MULTI_SELECTOR) {
            // attachToRoot is false, so the view takes the parent's layout parameters but the
            // caller must add it to a container; the cast fails unless the layout root is a
            // MultiListParameterView.
            final MultiListParameterView view = (MultiListParameterView) inflater.inflate(R.layout.filter_multiselect, parent, false);
            view.setState(state);
            view.setListener(listener);
            return new ParameterViewHandle() {
                @Override
                public View getView() {
                    return view;
                }

                @Override
                public ErrorView getErrorView() {
                    // Asked of the view on every call rather than cached, so the handle returns
                    // whatever error view the view holds at that moment.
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
        // Null rather than an exception for any other type, so callers must check the result.
        return null;
    }

    @Override
    public ParameterViewHandle produce(AppCompatActivity activity, ViewGroup parent, ParameterState state, ParameterChangeListener listener, String categoryCode) {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        if (state.getDefinition().getSearchFilterType() == ParameterDefinition.TYPE_MULTI_SELECTOR) {
            final MultiListParameterView view = (MultiListParameterView) inflater.inflate(R.layout.filter_multiselect, parent, false);
            // Unlike the Context overload, the view also gets the category code and the activity,
            // both set before the state and listener.
            view.setCategoryCode(categoryCode);
            view.setActivity(activity);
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
