/*
 * Checked error that RetrofitCoinsClient throws, carrying the server's error body.
 */
package com.oblera.scm.nextgenapp.payments.data.client;

public class CoinsServiceError extends Throwable {

    public CoinsServiceError(String errorMessage) {
        super(errorMessage);
    }

}
