/*
 * Lays out a parameter row vertically and routes every edit from a subclass control through
 * change. setState must run before any edit, since it stores the state that change reads and
 * writes, and each call rebuilds the row from scratch. Subclasses supply only createControl and
 * may hide the label through showsLabel.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.interfaces.ValueList;
import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.models.submodels.IntegerRangeParameterDefinition;
import com.oblera.scm.nextgenapp.models.submodels.ListBasedParameterDefinition;
import com.oblera.scm.nextgenapp.models.submodels.ParameterDefinition;
import com.oblera.scm.nextgenapp.ui.factories.ParameterChangeListener;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;

/**
 * A search or insertion parameter's row: its label, the control that edits its value and the
 * error under it. Each change is written into the state and handed to the listener with the
 * value it replaces.
 */
public abstract class ParameterView extends LinearLayout {

    protected ParameterState state;
    private ParameterChangeListener listener;
    private final ErrorView errorView;

    public ParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Made once and re-added on every setState, so the instance getErrorView returns stays
        // valid across rebuilds.
        errorView = new ErrorView(context);
    }

    public void setState(ParameterState state) {
        this.state = state;
        // Clears the previous label, control and error view so repeated calls don't stack rows.
        removeAllViews();
        ParameterDefinition definition = state.getDefinition();
        // The label is shown only when both the subclass and the definition allow it.
        if (showsLabel() && definition.hasLabel()) {
            TextView label = new TextView(getContext());
            label.setText(definition.getLabelWithRequirementIndicator());
            addView(label);
        }
        addView(createControl(state));
        errorView.setErrorMessage(state.getErrorMessage());
        addView(errorView);
    }

    public void setListener(ParameterChangeListener listener) {
        this.listener = listener;
    }

    public ErrorView getErrorView() {
        return errorView;
    }

    protected boolean showsLabel() {
        return true;
    }

    protected abstract View createControl(ParameterState state);

    protected void change(ParameterValue newValue) {
        // The old value is read before setValues overwrites it, so the listener gets both; with no
        // listener the state is still updated.
        ParameterValue oldValue = state.getValues();
        state.setValues(newValue);
        if (listener != null) {
            listener.onParameterChange(state.getDefinition(), oldValue, newValue);
        }
    }

    /**
     * The values a list or range definition offers; none for the others.
     */
    protected static ValueList valueList(ParameterDefinition definition) {
        if (definition instanceof ListBasedParameterDefinition) {
            return ((ListBasedParameterDefinition) definition).valueList;
        }
        if (definition instanceof IntegerRangeParameterDefinition) {
            return ((IntegerRangeParameterDefinition) definition).getValueList();
        }
        // Callers get null for other definitions and guard their loops on it.
        return null;
    }
}
