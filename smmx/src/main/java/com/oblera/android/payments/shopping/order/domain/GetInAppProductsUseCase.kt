/*
 * Gives callers Play Billing access through the repository, for product details and for the client
 * itself.
 */
package com.oblera.android.payments.shopping.order.domain

import com.android.billingclient.api.BillingClient
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository

import io.reactivex.rxjava3.core.Single

class GetInAppProductsUseCase(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val scheduler: Scheduler
) {

    /**
     * Looks up the details of one product id and applies runOnIo with the injected scheduler.
     */
    fun getProductDetails(productId: String): Single<BillingClientGetProductDetailsResult> {
        return purchaseOrderRepository.getProductDetails(productId).runOnIo(scheduler)
    }

    /**
     * The custom getter asks the repository on every read, so nothing is cached here.
     */
    val billingClient: BillingClient
        get() = purchaseOrderRepository.billingClient
}
