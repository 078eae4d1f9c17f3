package com.oblera.android.payments.products.coins.data.remote

import cg.c

/**
 * Wrapper around the payment_info object inside the "data" envelope.
 */
data class CoinsDataResponse(
    @c("payment_info") val paymentInfo: CoinsPaymentInfoResponse
)
