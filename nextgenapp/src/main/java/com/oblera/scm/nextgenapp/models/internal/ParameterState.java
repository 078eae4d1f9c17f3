/*
 * Pairs a parameter's fixed definition with its value and its error text, both of which the form
 * replaces as the user edits and validates.
 */
package com.oblera.scm.nextgenapp.models.internal;

import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.submodels.ParameterDefinition;

/**
 * One parameter as a form shows it: its definition, its current value and the error to show
 * under it.
 */
public class ParameterState {

    private final ParameterDefinition definition;

    /**
     * Replaceable, unlike the definition; any ParameterValue kind can be stored here.
     */
    private ParameterValue values;

    /**
     * Null until setErrorMessage is called; the constructor never sets it.
     */
    private String errorMessage;

    public ParameterState(ParameterDefinition definition, ParameterValue values) {
        this.definition = definition;
        this.values = values;
    }

    public ParameterDefinition getDefinition() {
        return definition;
    }

    public ParameterValue getValues() {
        return values;
    }

    public void setValues(ParameterValue values) {
        this.values = values;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
