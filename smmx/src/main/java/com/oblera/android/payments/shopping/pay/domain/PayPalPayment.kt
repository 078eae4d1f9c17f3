/*
 * Holds a PayPal href and a token id as plain strings.
 */
package com.oblera.android.payments.shopping.pay.domain

data class PayPalPayment(val href: String, val tokenId: String)
