/*
 * Asks the repository to start the billing connection and relays its Boolean as a Single, applying
 * runOnIo with the injected scheduler.
 */
package com.oblera.android.payments.shopping.order.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository

import io.reactivex.rxjava3.core.Single

class StartBillingConnectionUseCase(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val scheduler: Scheduler
) {

    fun startConnection(): Single<Boolean> {
        return purchaseOrderRepository.startConnection().runOnIo(scheduler)
    }
}
