package com.oblera.android.formbuilder.insert.data

import cg.c

/**
 * Pairs the submitted ad with its payment info, and both are required.
 */
internal data class UpsellDataResponse(

        @c("ad")
        val upsellAdResponse: UpsellAdResponse,

        @c("payment_info")
        val upsellPaymentInfoResponse: UpsellPaymentInfoResponse,
)
