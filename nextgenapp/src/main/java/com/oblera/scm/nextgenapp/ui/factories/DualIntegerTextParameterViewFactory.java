/*
 * Builds an integer-range filter as two text inputs. The layout is inflated, given the state and
 * listener, and wrapped in a ParameterViewHandle whose methods return the view, its error view and
 * the captured state and listener. Unlike the slider factory, it does not accept list ranges, and
 * every other filter type returns null.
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
import com.oblera.scm.nextgenapp.ui.views.parameters.DualIntegerTextParameterView;

/**
 * Two-integer text input for search filter type 5. It returns null otherwise, and the inherited
 * formats map is not used here.
 */
public class DualIntegerTextParameterViewFactory extends AbstractTextParameterViewFactory {

    @Override
    public ParameterViewHandle produce(Context context,
            ViewGroup container,
            final ParameterState state,
            final ParameterChangeListener listener) {
        final ParameterViewHandle o;

        LayoutInflater inflater = LayoutInflater.from(context);
        if (state.getDefinition().getSearchFilterType() == ParameterDefinition.TYPE_INTEGER_RANGE) {
            // Inflated with attachToRoot false, so container only supplies layout parameters and
            // the caller must add the view itself.
            final DualIntegerTextParameterView view = (DualIntegerTextParameterView)
                    inflater.inflate(R.layout.filter_dualintegertext, container, false);
            view.setState(state);
            view.setListener(listener);
            o = new ParameterViewHandle() {
                @Override
                public View getView() {
                    return view;
                }

                @Override
                public ErrorView getErrorView() {
                    // Asks the view on every call rather than caching, so it returns whatever
                    // error view the view holds at that moment.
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
