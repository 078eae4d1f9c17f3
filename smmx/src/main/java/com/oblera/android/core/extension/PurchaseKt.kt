package com.oblera.android.core.extension

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Returns if the [Purchase] is pending.
 */
fun Purchase.isPending(): Boolean =
    purchaseState == Purchase.PurchaseState.PENDING

/**
 * Returns if the [BillingResult] is correct which means it has not errors.
 */
fun BillingResult.isOK() =
    responseCode == BillingClient.BillingResponseCode.OK

/**
 * Returns if this [Purchase] is not acknowledged yet.
 */
fun Purchase.isNotAcknowledged(): Boolean = !isAcknowledged()

/**
 * Returns if this [Purchase] is already purchased.
 */
fun Purchase.isPurchased() =
    purchaseState == Purchase.PurchaseState.PURCHASED
