/*
 * Bundles a produced parameter view with its error view, the state it shows and its change
 * listener.
 */
package com.oblera.scm.nextgenapp.ui.factories;

import android.view.View;

import com.oblera.scm.nextgenapp.models.internal.ParameterState;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;

public interface ParameterViewHandle {
    View getView();
    ErrorView getErrorView();
    ParameterState getState();
    ParameterChangeListener getListener();
}
