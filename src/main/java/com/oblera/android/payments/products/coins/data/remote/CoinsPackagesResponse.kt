package com.oblera.android.payments.products.coins.data.remote

import cg.c

/**
 * Top-level packages payload; products sit under data, then payment_info.
 */
data class CoinsPackagesResponse(
    @c("data") val data: CoinsDataResponse
)
