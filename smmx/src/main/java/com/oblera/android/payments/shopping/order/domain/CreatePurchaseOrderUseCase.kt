/*
 * Hands two order operations to the purchase order repository and returns its reactive results
 * after applying runOnIo with the injected scheduler. createOrderFromService passes the token,
 * user and product lines through and emits a CreateOrder. createPurchaseOrder hands over a whole
 * PurchaseOrder and only signals completion.
 */
package com.oblera.android.payments.shopping.order.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class CreatePurchaseOrderUseCase(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val scheduler: Scheduler
) {

    /**
     * The product lines go to the repository unchanged, and an empty list is not rejected here.
     */
    fun createOrderFromService(
        authorizationTokenUuid: String,
        userUuid: String,
        addProductsToOrder: List<CreateOrderProducts>
    ): Single<CreateOrder> {
        return purchaseOrderRepository.createOrderFromService(
            authorizationTokenUuid,
            userUuid,
            addProductsToOrder
        )
            .runOnIo(scheduler)
    }

    fun createPurchaseOrder(purchaseOrder: PurchaseOrder): Completable {
        return purchaseOrderRepository.createPurchaseOrder(purchaseOrder)
            .runOnIo(scheduler)
    }
}
