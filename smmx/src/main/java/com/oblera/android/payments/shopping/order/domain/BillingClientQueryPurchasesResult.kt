/*
 * Outcome of a purchases query: the Purchase records, or a BillingFailure with no fatal/non-fatal
 * split.
 */
package com.oblera.android.payments.shopping.order.domain

import com.android.billingclient.api.Purchase

sealed class BillingClientQueryPurchasesResult {

    data class Purchases(val records: List<Purchase>) : BillingClientQueryPurchasesResult()

    data class Error(val billingFailure: BillingFailure) : BillingClientQueryPurchasesResult()
}
