/*
 * Extends the factory contract with an overload that takes an activity and a category code, as
 * MultiListParameterViewFactory implements.
 */
package com.oblera.scm.nextgenapp.ui.factories;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.models.internal.ParameterState;

public interface VerticalParameterViewFactory extends ParameterViewFactory {
    ParameterViewHandle produce(AppCompatActivity context, ViewGroup parent, final ParameterState state, final ParameterChangeListener listener, String categoryCode);
}
