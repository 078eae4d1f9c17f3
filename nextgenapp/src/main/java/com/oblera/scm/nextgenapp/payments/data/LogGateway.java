/*
 * A single callback that takes a tag and the throwable to report.
 */
package com.oblera.scm.nextgenapp.payments.data;

/** Where the payment flow reports failures it does not show. */
public interface LogGateway {
    void e(String tag, Throwable throwable);
}
