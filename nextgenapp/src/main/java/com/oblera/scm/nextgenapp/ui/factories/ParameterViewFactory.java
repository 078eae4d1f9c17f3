/*
 * Contract: build a view handle for a parameter state under a parent, wiring in a change listener.
 */
package com.oblera.scm.nextgenapp.ui.factories;

import android.content.Context;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.models.internal.ParameterState;

public interface ParameterViewFactory {
    ParameterViewHandle produce(Context context, ViewGroup parent, final ParameterState state,final ParameterChangeListener listener);
}
