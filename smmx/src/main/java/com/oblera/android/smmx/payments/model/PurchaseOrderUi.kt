/*
 * Order state for the UI: the chosen product, payment method and invoice data, with orderId
 * defaulting to null.
 */
package com.oblera.android.smmx.payments.model

import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.payments.shopping.invoice.domain.InvoiceData
import com.oblera.android.payments.shopping.pay.methods.domain.PaymentMethod

data class PurchaseOrderUi(
    val product: Product,
    val paymentMethod: PaymentMethod,
    val invoiceData: InvoiceData,
    val orderId: String? = null
)
