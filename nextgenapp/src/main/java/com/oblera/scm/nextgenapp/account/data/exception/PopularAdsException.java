/*
 * Carries status code and reason for a popular ads response that was not successful.
 */
package com.oblera.scm.nextgenapp.account.data.exception;

/**
 * Popular ads exception
 */
public class PopularAdsException extends Exception {

    public PopularAdsException(String detailMessage) {
        super(detailMessage);
    }
}
