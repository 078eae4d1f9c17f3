/*
 * Holds the card fields that toTokenRequest copies unchanged into a CardRequest.
 */
package com.oblera.android.payments.shopping.pay.methods.conekta.domain.model

data class Card(
    val name: String,
    val number: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cvc: String
)
