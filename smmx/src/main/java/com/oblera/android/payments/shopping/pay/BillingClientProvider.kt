/*
 * Builds one Play Billing client at construction, with pending purchases enabled and purchase
 * updates sent to the given listener.
 */
package com.oblera.android.payments.shopping.pay

import android.content.Context

import com.android.billingclient.api.BillingClient

import com.android.billingclient.api.PurchasesUpdatedListener

class BillingClientProvider(
    context: Context,
    updateListener: PurchasesUpdatedListener,
) {
    private val billingClient =
        BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(updateListener)
            .build()

    /**
     * Returns that same instance on every call; nothing here starts its connection.
     */
    fun get(): BillingClient = billingClient
}
