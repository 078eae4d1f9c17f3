/*
 * Carries a payment failure's dialog data and server error string as a throwable.
 */
package com.oblera.android.smmx.payments.exception

data class PaymentException(val data: DataException, val error: String) : Throwable()
