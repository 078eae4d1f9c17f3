/*
 * Pairs a caught exception with an error message for display.
 */
package com.oblera.scm.nextgenapp.exception;

public interface ErrorBundle {
    Exception getException();

    String getErrorMessage();
}
