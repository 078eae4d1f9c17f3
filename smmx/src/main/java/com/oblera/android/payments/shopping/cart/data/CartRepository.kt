/*
 * Keeps the cart to one product by clearing the table before each insert. Reads map stored rows
 * back to domain products.
 */
package com.oblera.android.payments.shopping.cart.data

import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.payments.shopping.cart.domain.toProductEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class CartRepository(
    private val cartRoomDataSource: CartRoomDataSource
) {

    /**
     * andThen subscribes to the insert only after the delete completes, so adding product A and
     * then product B leaves only B.
     */
    fun addProduct(product: Product): Completable = cartRoomDataSource
        .cleanCart()
        .andThen(cartRoomDataSource.addProduct(product.toProductEntity()))

    fun getProduct(productType: String): Single<Product> =
        cartRoomDataSource.getProduct(productType).map { it.toProduct() }
}
