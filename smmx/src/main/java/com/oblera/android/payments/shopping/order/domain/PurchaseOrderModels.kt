/*
 * Maps cart products and purchase orders into order-creation lines and into a Room storage entity.
 */
package com.oblera.android.payments.shopping.order.domain

import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.payments.shopping.cart.domain.toProductEntity
import com.oblera.android.payments.shopping.order.data.datasource.room.model.PurchaseOrderEntity

/**
 * Builds one line that targets the account. toInt() throws NumberFormatException on a non-integer
 * id, while "42" gives targetId 42.
 */
fun Product.toCreateOrderWithAccountId(accountId: String): List<CreateOrderProducts> =
    listOf(CreateOrderProducts(targetId = accountId.toInt(), productId = identifier))

/**
 * Makes one line per selected ad, each with this product's identifier; an empty selectAds gives an
 * empty list.
 */
fun Product.toCreateOrderWithAds(): List<CreateOrderProducts> {
    return selectAds.map {
        it.toCreateOrderProducts(this.identifier)
    }
}

fun SelectAd.toCreateOrderProducts(productId: String): CreateOrderProducts =
    CreateOrderProducts(targetId = adId.toInt(), productId = productId)

fun PurchaseOrder.toPurchaseOrderEntity() = PurchaseOrderEntity(
    productEntity = product.toProductEntity(),
    paymentMethod = paymentMethod,
    rfc = rfc,
    tokenId = tokenId,
    orderId = orderId
)
