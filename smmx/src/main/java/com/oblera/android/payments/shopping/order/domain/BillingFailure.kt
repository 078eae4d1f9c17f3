/*
 * Billing error as a Throwable whose message holds the response code and debug message, so it can
 * travel as an Rx error.
 */
package com.oblera.android.payments.shopping.order.domain

import com.android.billingclient.api.BillingResult

data class BillingFailure(
    val responseCode: Int?,
    val debugMessage: String?
) : Throwable("BillingFailure responseCode=($responseCode) debugMessage=($debugMessage)") {

    companion object {
        /**
         * Copies both fields from a BillingResult.
         */
        fun from(billingResult: BillingResult) = BillingFailure(
            billingResult.responseCode,
            billingResult.debugMessage
        )
    }
}
