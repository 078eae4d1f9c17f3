/*
 * Outcome of looking up product details: the found ProductDetails, nothing found for the id, a
 * fatal Throwable, or a non-fatal BillingFailure.
 */
package com.oblera.android.payments.shopping.order.domain

import com.android.billingclient.api.ProductDetails

sealed class BillingClientGetProductDetailsResult {

    data class Error(val error: Throwable): BillingClientGetProductDetailsResult()

    object NoProductDetailsFoundForProductId: BillingClientGetProductDetailsResult()

    data class NonFatalError(val billingFailure: BillingFailure): BillingClientGetProductDetailsResult()

    data class Success(val productDetails: ProductDetails): BillingClientGetProductDetailsResult()
}
