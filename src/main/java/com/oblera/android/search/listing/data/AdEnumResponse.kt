package com.oblera.android.search.listing.data

import cg.c

/**
 * Code and label are both required in every enum value.
 */
data class AdEnumResponse(
    @c("code")
    val code: String,
    @c("label")
    val label: String
)
