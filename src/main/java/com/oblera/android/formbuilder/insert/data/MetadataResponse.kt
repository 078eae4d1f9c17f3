package com.oblera.android.formbuilder.insert.data

import cg.c

/**
 * Both fields are nullable, so the response may omit either one.
 */
internal data class MetadataResponse(

        @c("payment_detail")
        val paymentDetail : String?,

        @c("tokens")
        val tokens: TokensResponse?,
)
