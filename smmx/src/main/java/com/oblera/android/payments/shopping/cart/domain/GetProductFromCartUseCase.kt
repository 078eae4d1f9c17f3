/*
 * Reads the cart's product for a given product type string from CartRepository, returning the
 * repository's Single after runOnIo is applied with the injected scheduler.
 */
package com.oblera.android.payments.shopping.cart.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.cart.data.CartRepository
import io.reactivex.rxjava3.core.Single

class GetProductFromCartUseCase (
    private val cartRepository: CartRepository,
    private val scheduler: Scheduler
) {

    fun getProduct(productType: String): Single<Product> {
        return cartRepository
            .getProduct(productType)
            .runOnIo(scheduler)
    }
}
