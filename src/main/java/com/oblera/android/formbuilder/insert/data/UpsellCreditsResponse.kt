package com.oblera.android.formbuilder.insert.data

import cg.c

/**
 * Carries a credit offer's title, description and integer amount from JSON.
 */
internal data class UpsellCreditsResponse(

        @c("title")
        val title: String,

        @c("description")
        val description: String,

        @c("amount")
        val amount: Int,
)
