/*
 * Carries status code and reason for a my-ads response that was not successful.
 */
package com.oblera.scm.nextgenapp.account.data.exception;

/**
 * My Ads Exception
 */
public class MyAdsException extends Throwable {

    public MyAdsException(String message) {
        super(message);
    }
}
