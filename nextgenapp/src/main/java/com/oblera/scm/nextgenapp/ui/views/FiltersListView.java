/*
 * Builds one row per parameter from the manager's state and rebuilds them all whenever the manager
 * reports that a change altered them. refresh clears every row and handle, then walks the state
 * map in its own order. produce hands each state to the multi-selector factory when an activity is
 * set and the definition is a multi-selector, and otherwise to the listed factories in turn; a
 * state no factory takes gets no row. Every row reports edits back through onParameterChange.
 * setManager, setActivity and setCategoryCode should be called before refresh, which builds
 * nothing without a manager.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.oblera.scm.nextgenapp.backend.managers.SearchParameterManager;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.models.submodels.ParameterDefinition;
import com.oblera.scm.nextgenapp.ui.factories.AdviceParameterViewFactory;
import com.oblera.scm.nextgenapp.ui.factories.CheckboxListParameterViewFactory;
import com.oblera.scm.nextgenapp.ui.factories.CheckboxParameterViewFactory;
import com.oblera.scm.nextgenapp.ui.factories.DualIntegerTextParameterViewFactory;
import com.oblera.scm.nextgenapp.ui.factories.DualSpinnerParameterViewFactory;
import com.oblera.scm.nextgenapp.ui.factories.LoadingParameterViewFactory;
import com.oblera.scm.nextgenapp.ui.factories.MultiListParameterViewFactory;
import com.oblera.scm.nextgenapp.ui.factories.ParameterChangeListener;
import com.oblera.scm.nextgenapp.ui.factories.ParameterViewFactory;
import com.oblera.scm.nextgenapp.ui.factories.ParameterViewHandle;
import com.oblera.scm.nextgenapp.ui.factories.RegionParameterViewFactory;
import com.oblera.scm.nextgenapp.ui.factories.SpinnerParameterViewFactory;
import com.oblera.scm.nextgenapp.ui.factories.TextParameterViewFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of a search or an ad, one row each, in the order the manager's state gives them.
 * Each row is made by the first factory that takes its definition; a change goes to the manager,
 * and the rows are made again when it changes which parameters there are.
 */
public class FiltersListView extends LinearLayout implements ParameterChangeListener {

    /**
     * Order matters: the first factory whose produce returns non-null wins, so a factory placed
     * earlier takes any definition a later one would also accept; LoadingParameterViewFactory sits
     * last.
     */
    private final ParameterViewFactory[] factories = {
            new RegionParameterViewFactory(),
            new DualSpinnerParameterViewFactory(),
            new SpinnerParameterViewFactory(),
            new CheckboxListParameterViewFactory(),
            new CheckboxParameterViewFactory(),
            new TextParameterViewFactory(),
            new DualIntegerTextParameterViewFactory(),
            new AdviceParameterViewFactory(),
            new LoadingParameterViewFactory()
    };
    private final MultiListParameterViewFactory verticalFactory = new MultiListParameterViewFactory();
    /**
     * Keyed by the state map's keys, and a LinkedHashMap keeps the same order as the rows on
     * screen. It holds only the rows built by the last refresh.
     */
    private final Map<String, ParameterViewHandle> viewHandles = new LinkedHashMap<>();
    private SearchParameterManager manager;
    private AppCompatActivity activity;
    private String categoryCode;

    public FiltersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setManager(SearchParameterManager manager) {
        this.manager = manager;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public Map<String, ParameterViewHandle> getViewHandles() {
        // Returns the live map, which the next refresh or reset empties.
        return viewHandles;
    }

    public void refresh() {
        reset();
        if (manager == null) {
            return;
        }
        for (Map.Entry<String, ParameterState> entry : manager.getState().entrySet()) {
            ParameterViewHandle handle = produce(entry.getValue());
            if (handle != null) {
                viewHandles.put(entry.getKey(), handle);
                addView(handle.getView());
            }
        }
    }

    public void reset() {
        viewHandles.clear();
        removeAllViews();
    }

    /**
     * On an ad being edited in a vehicle category, its vehicle's parameters can't change.
     */
    public void disableVehicleParams() {
        setParamsEnabled(false);
    }

    /**
     * On an ad being edited in a real-estate category, its property's parameters can't change.
     */
    public void disableRealEstateParams() {
        setParamsEnabled(false);
    }

    @Override
    public void onParameterChange(ParameterDefinition oldDefinition, ParameterValue oldValue, ParameterValue newValue) {
        // The result of update decides whether to rebuild; a false result leaves the current rows
        // as they are.
        if (manager != null && manager.update(oldDefinition, newValue)) {
            // Posted so that the rows are removed and rebuilt on a later pass of the message loop,
            // after the changed row's callback has returned.
            post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    }

    private ParameterViewHandle produce(ParameterState state) {
        // Without an activity, a multi-selector falls through to the ordinary factories.
        if (activity != null && state.getDefinition().getSearchFilterType() == ParameterDefinition.TYPE_MULTI_SELECTOR) {
            return verticalFactory.produce(activity, this, state, this, categoryCode);
        }
        for (ParameterViewFactory factory : factories) {
            ParameterViewHandle handle = factory.produce(getContext(), this, state, this);
            if (handle != null) {
                return handle;
            }
        }
        return null;
    }

    private void setParamsEnabled(boolean enabled) {
        // Only rows present now are changed; rows built by a later refresh come out as their
        // factory makes them.
        for (ParameterViewHandle handle : viewHandles.values()) {
            setEnabled(handle.getView(), enabled);
        }
    }

    /**
     * Recurses through every nested child, because disabling a group alone does not disable its
     * children.
     */
    private static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabled(group.getChildAt(i), enabled);
            }
        }
    }
}
