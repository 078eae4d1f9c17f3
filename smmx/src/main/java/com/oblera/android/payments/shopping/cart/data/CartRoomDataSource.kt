/*
 * Wraps the DAO's blocking writes in lazy Completables and passes reads through unchanged.
 */
package com.oblera.android.payments.shopping.cart.data

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class CartRoomDataSource(
    private val cartDao: CartDao
) {

    /**
     * fromAction delays the DAO call until the Completable is subscribed to, so building it does
     * not touch the database.
     */
    fun addProduct(productEntity: ProductEntity): Completable =
        Completable.fromAction { cartDao.insert(productEntity) }

    fun cleanCart(): Completable =
        Completable.fromAction { cartDao.deleteAll() }

    fun getProduct(type: String): Single<ProductEntity> =
        cartDao.get(type)
}
