/*
 * Bus message pairing the previous and the new ParametersContainer; both references are stored
 * exactly as passed, so either may be null if the sender passes null.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.oblera.scm.nextgenapp.backend.containers.ParametersContainer;

public class ParameterValueChanged implements Message{

    private ParametersContainer oldValue;
    private ParametersContainer newValue;

    public ParameterValueChanged(ParametersContainer _old, ParametersContainer _new) {
        oldValue = _old;
        newValue = _new;
    }
}
