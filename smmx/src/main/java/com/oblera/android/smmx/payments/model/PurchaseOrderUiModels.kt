/*
 * Converts the UI order into the domain PurchaseOrder and keeps only the method's type and the
 * invoice rfc.
 */
package com.oblera.android.smmx.payments.model

import com.oblera.android.payments.shopping.order.domain.PurchaseOrder
import com.oblera.android.ui.extension.empty

/**
 * When no token is passed, tokenId gets String.empty().
 */
fun PurchaseOrderUi.toPurchaseOrder(token: String = String.empty()): PurchaseOrder {
  return PurchaseOrder(
      product = this.product,
      paymentMethod = this.paymentMethod.type,
      rfc = this.invoiceData.rfc,
      tokenId = token,
      orderId = orderId
  )
}
