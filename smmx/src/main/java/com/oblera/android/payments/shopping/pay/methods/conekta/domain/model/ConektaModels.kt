/*
 * Maps a domain Card onto the remote token request.
 */
package com.oblera.android.payments.shopping.pay.methods.conekta.domain.model

import com.oblera.android.payments.shopping.pay.methods.conekta.data.remote.CardRequest
import com.oblera.android.payments.shopping.pay.methods.conekta.data.remote.TokenRequest

/**
 * Copies each field unchanged into a CardRequest wrapped in a TokenRequest; nothing is validated.
 */
fun Card.toTokenRequest() = TokenRequest(
    CardRequest(
        name = name,
        number = number,
        expirationMonth = expirationMonth,
        expirationYear = expirationYear,
        cvc = cvc
    )
)
