/*
 * Pairs a user session with the purchase order it pays for.
 */
package com.oblera.android.smmx.payments.model

import com.oblera.android.payments.shopping.order.domain.PurchaseOrder
import com.oblera.android.user.model.Session

data class Payment(
    val session: Session,
    val purchaseOrder: PurchaseOrder
)
