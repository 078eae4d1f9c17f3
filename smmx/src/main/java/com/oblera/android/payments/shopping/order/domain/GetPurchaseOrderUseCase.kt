/*
 * Reads the current PurchaseOrder from the repository as a Single and applies runOnIo with the
 * injected scheduler, adding no logic of its own.
 */
package com.oblera.android.payments.shopping.order.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository

import io.reactivex.rxjava3.core.Single

class GetPurchaseOrderUseCase(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val scheduler: Scheduler
) {

    fun getPurchaseOrder(): Single<PurchaseOrder> {
        return purchaseOrderRepository.getPurchaseOrder().runOnIo(scheduler)
    }
}
