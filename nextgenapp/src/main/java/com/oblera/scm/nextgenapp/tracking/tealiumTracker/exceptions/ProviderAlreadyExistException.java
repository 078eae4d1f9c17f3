/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package com.oblera.scm.nextgenapp.tracking.tealiumTracker.exceptions;

public class ProviderAlreadyExistException extends RuntimeException {

    public ProviderAlreadyExistException(String s ) {
        super(s);
    }

}
