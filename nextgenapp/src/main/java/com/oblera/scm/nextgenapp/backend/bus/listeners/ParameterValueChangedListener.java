/*
 * Callback for parameter value changes; unlike the other listeners, its method has no Subscribe
 * annotation.
 */
package com.oblera.scm.nextgenapp.backend.bus.listeners;

import com.oblera.scm.nextgenapp.backend.bus.messages.ParameterValueChanged;

public interface ParameterValueChangedListener {
    void onParameterValueChanged(ParameterValueChanged parameterValueChanged);
}
