/*
 * Checked error thrown by RetrofitPaymentsClient; each constructor passes its message, cause and
 * stack-trace flags straight to Throwable.
 */
package com.oblera.scm.nextgenapp.payments.data.client;

public class PaymentsServiceError extends Throwable {

    public PaymentsServiceError() {
    }

    public PaymentsServiceError(String message) {
        super(message);
    }

    public PaymentsServiceError(String message, Throwable cause) {
        super(message, cause);
    }

    public PaymentsServiceError(Throwable cause) {
        super(cause);
    }

    public PaymentsServiceError(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

}
