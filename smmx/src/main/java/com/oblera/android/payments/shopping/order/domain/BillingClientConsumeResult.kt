/*
 * Outcome of consuming a purchase: success, a fatal Throwable, or a BillingFailure kept as
 * non-fatal.
 */
package com.oblera.android.payments.shopping.order.domain

sealed class BillingClientConsumeResult {

    object Success: BillingClientConsumeResult()

    data class Error(val error: Throwable) : BillingClientConsumeResult()

    data class NonFatalError(val billingFailure: BillingFailure): BillingClientConsumeResult()
}
