/*
 * Builds a list-range filter as a pair of spinners. The layout is inflated, bound to the caller's
 * state and listener, and wrapped in a ParameterViewHandle; types other than list ranges return
 * null. Two private helpers turn value items into spinner labels and then wrap those labels in an
 * ArrayAdapter using the platform's simple spinner layouts.
 */
package com.oblera.scm.nextgenapp.ui.factories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.models.internal.ValueListItem;
import com.oblera.scm.nextgenapp.models.submodels.ParameterDefinition;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.ui.views.parameters.DualSpinnerParameterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dual spinner view for search filter type 0. mContext is never assigned in this class.
 */
public class DualSpinnerParameterViewFactory implements ParameterViewFactory {
    /**
     * Read only by createList, to look up the empty-choice label.
     */
    Context mContext;

    @Override
    public ParameterViewHandle produce(Context context,
            ViewGroup container,
            final ParameterState state,
            final ParameterChangeListener listener) {
        final ParameterViewHandle o;
        LayoutInflater inflater = LayoutInflater.from(context);

        // Only TYPE_LIST_RANGE passes; integer ranges are left to the text or slider factories.
        if (state.getDefinition().getSearchFilterType() == ParameterDefinition.TYPE_LIST_RANGE) {
            // The cast requires the root of the filter_dualspinner layout to be a
            // DualSpinnerParameterView.
            final DualSpinnerParameterView view = (DualSpinnerParameterView)
                    inflater.inflate(R.layout.filter_dualspinner, container, false);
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
            o = null;
        }

        return o;
    }

    /**
     * Puts the empty-choice label first, so item i sits at spinner position i + 1. Reading
     * mContext while it is null throws.
     */
    private List<String> createList(List<ValueListItem> items) {
        // Capacity is items.size() although one extra entry is added; the ArrayList simply grows.
        List<String> result = new ArrayList<>(items.size());

        result.add(mContext.getString(R.string.empty_item_in_spinner));
        // Labels keep the order of items; for example, items A and B give [empty label, A, B].
        for (ValueListItem item : items) {
            result.add(item.label);
        }

        return result;
    }

    private ArrayAdapter<String> createAdapter(Context context, List<String> items) {
        // simple_spinner_item styles the closed spinner, while the drop-down resource set next
        // styles each row of the open list.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        return adapter;
    }
}
