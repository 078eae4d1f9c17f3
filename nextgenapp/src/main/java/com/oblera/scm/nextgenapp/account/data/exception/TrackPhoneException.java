/*
 * Carries status code and reason for a phone-tracking response whose status was anything but 204.
 */
package com.oblera.scm.nextgenapp.account.data.exception;

/**
 * TRACKPHONE Account exceptions
 */
public class TrackPhoneException extends Exception {

    public TrackPhoneException(String detailMessage) {
        super(detailMessage);
    }
}
