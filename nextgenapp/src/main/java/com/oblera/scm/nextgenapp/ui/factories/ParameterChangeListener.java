/*
 * Callback fired when a parameter changes, receiving a definition plus the old and new values.
 */
package com.oblera.scm.nextgenapp.ui.factories;

import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.submodels.ParameterDefinition;

public interface ParameterChangeListener {
    void onParameterChange(ParameterDefinition oldDefinition, ParameterValue oldValue,ParameterValue newValue);
}
