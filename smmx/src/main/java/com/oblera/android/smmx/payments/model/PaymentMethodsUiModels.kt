/*
 * Maps domain payment methods to display models and attaches the balance only to the "credits"
 * type.
 */
package com.oblera.android.smmx.payments.model

import com.oblera.android.payments.shopping.pay.methods.domain.PaymentMethod

fun PaymentMethod.toPaymentMethodUi(balance: Int): PaymentMethodUi {
  return PaymentMethodUi(
      type,
      title,
      requestInvoice,
      if (type == "credits") balance else PaymentMethodUi.NO_COINS)
}

/**
 * With balance 50, "credits" gets 50 and every other type gets -1, which is also the default.
 */
fun List<PaymentMethod>.toPaymentMethodUiList(
  balance: Int = PaymentMethodUi.NO_COINS
): List<PaymentMethodUi> {
  return this.map {
    it.toPaymentMethodUi(balance)
  }
}
