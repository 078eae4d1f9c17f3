/*
 * Queries purchases through the repository and relays the BillingClientQueryPurchasesResult
 * unchanged as a Single, applying runOnIo with the injected scheduler.
 */
package com.oblera.android.payments.shopping.order.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository

import io.reactivex.rxjava3.core.Single

class GetQueryPurchasesUseCase(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val scheduler: Scheduler
) {
    fun getQueryPurchases(): Single<BillingClientQueryPurchasesResult> {
        return purchaseOrderRepository.getQueryPurchases().runOnIo(scheduler)
    }
}
