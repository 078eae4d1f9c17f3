/*
 * Bundles access token, user UUID and purchase order as the single input for PayUseCase.
 */
package com.oblera.android.payments.shopping.pay.domain

import com.oblera.android.payments.shopping.order.domain.PurchaseOrder

data class PayPremiumProducts(
    val accessToken: String,
    val userUuid: String,
    val purchaseOrder: PurchaseOrder
)
