/*
 * Checked error that RetrofitNgaClient throws, with the server's error body or a fixed message.
 */
package com.oblera.scm.nextgenapp.payments.data.client;

public class NgaServiceError extends Throwable {

    public NgaServiceError(String errorMessage) {
        super(errorMessage);
    }

}
