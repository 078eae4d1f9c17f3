/*
 * Carries status code and reason for a stats response that was not successful.
 */
package com.oblera.scm.nextgenapp.account.data.exception;

/**
 * STATS Account exceptions
 */
public class StatsException extends Exception {

    public StatsException(String detailMessage) {
        super(detailMessage);
    }
}
