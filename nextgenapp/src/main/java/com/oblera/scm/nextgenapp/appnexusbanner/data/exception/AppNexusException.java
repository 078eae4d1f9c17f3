/*
 * Checked exception that carries only a message describing the failure.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.data.exception;

public class AppNexusException extends Exception {

    public AppNexusException(String message) {
        super(message);
    }
}
