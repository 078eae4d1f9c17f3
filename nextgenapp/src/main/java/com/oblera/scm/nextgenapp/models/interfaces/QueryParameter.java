package com.oblera.scm.nextgenapp.models.interfaces;

import java.util.List;

/**
 * The query-string form of a parameter value. Kept outside the generic {@link ParameterValue} so
 * that code holding a raw ParameterValue still reads it as a list of strings.
 */
public interface QueryParameter {

    /**
     * The value as the query string takes it.
     */
    List<String> toParameter();
}
