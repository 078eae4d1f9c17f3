/*
 * Carries status code and reason for an ad image response that was not successful.
 */
package com.oblera.scm.nextgenapp.account.data.exception;

/**
 * Ad Image Exception
 */
public class AdImageException extends Throwable {

    public AdImageException(String message) {
        super(message);
    }
}
