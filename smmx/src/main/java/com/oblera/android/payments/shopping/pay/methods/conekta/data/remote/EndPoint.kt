/*
 * Relative endpoint path constants for the Retrofit service's request annotations.
 */
package com.oblera.android.payments.shopping.pay.methods.conekta.data.remote

internal object EndPoint {
    internal const val TOKENS = "tokens"
}
