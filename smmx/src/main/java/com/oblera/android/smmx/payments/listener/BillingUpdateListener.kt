/*
 * Receives purchase updates from the Play Billing client and republishes some of them on an Rx
 * stream for subscribers.
 */
package com.oblera.android.smmx.payments.listener

import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.oblera.android.core.extension.isNotAcknowledged
import com.oblera.android.core.extension.isPending
import com.oblera.android.core.extension.isPurchased
import timber.log.Timber
import io.reactivex.rxjava3.subjects.PublishSubject

class BillingUpdateListener : PurchasesUpdatedListener {

  /**
   * As a PublishSubject, it passes on only purchases emitted after a subscriber subscribes and
   * replays nothing.
   */
  val purchaseUpdates: PublishSubject<Purchase> = PublishSubject.create()

  override fun onPurchasesUpdated(
      billingResult: BillingResult,
      purchases: List<Purchase>?
  ) {
    // A null purchase list emits nothing, and a non-OK result is only logged.
    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
      purchases?.forEach { purchase ->
        if ((purchase.isPurchased() && purchase.isNotAcknowledged()) || purchase.isPending()) {
          purchaseUpdates.onNext(purchase)
        }
      }
    } else {
      Timber.d("BillingClient - Failed to onPurchasesUpdated")
    }
  }
}
