/*
 * Gives the domain layer a way to consume a purchase by token. It hands the call to the repository
 * and applies runOnIo with the injected Scheduler.
 */
package com.oblera.android.payments.shopping.order.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository
import io.reactivex.rxjava3.core.Single

class ConsumePurchaseUseCase(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val scheduler: Scheduler
) {

    fun consumePurchase(purchaseToken: String): Single<BillingClientConsumeResult> = purchaseOrderRepository.consumePurchase(purchaseToken).runOnIo(scheduler)
}
