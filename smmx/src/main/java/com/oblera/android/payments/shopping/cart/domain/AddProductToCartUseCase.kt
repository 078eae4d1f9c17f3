/*
 * Adds a product to the cart by passing it to CartRepository and returning the repository's
 * Completable after runOnIo is applied with the injected scheduler.
 */
package com.oblera.android.payments.shopping.cart.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.payments.shopping.cart.data.CartRepository
import io.reactivex.rxjava3.core.Completable

class AddProductToCartUseCase(
    private val cartRepository: CartRepository,
    private val scheduler: Scheduler
) {

    fun addProduct(product: Product): Completable {
        return cartRepository
            .addProduct(product)
            .runOnIo(scheduler)
    }
}
