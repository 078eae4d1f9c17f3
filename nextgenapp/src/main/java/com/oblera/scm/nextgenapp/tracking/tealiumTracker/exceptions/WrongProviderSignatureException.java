/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package com.oblera.scm.nextgenapp.tracking.tealiumTracker.exceptions;

public class WrongProviderSignatureException extends RuntimeException {

    public WrongProviderSignatureException(String s ) {
        super(s);
    }

}
