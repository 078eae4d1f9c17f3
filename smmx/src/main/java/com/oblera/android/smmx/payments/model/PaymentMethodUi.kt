/*
 * Display model for a payment method, with an optional coin balance.
 */
package com.oblera.android.smmx.payments.model

data class PaymentMethodUi(
    val type: String,
    val title: String,
    val requestInvoice : Boolean,
    val balance: Int
) {
  companion object {
    const val NO_COINS = -1
  }

  /**
   * Compares against -1, the NO_COINS value, so a real balance of 0 still counts.
   */
  fun hasBalance() = balance != -1
}
