package com.oblera.android.search.listing.data

import cg.c

/**
 * An attribute holds a single value, a multiple list, or neither.
 */
data class AdDetailResponse(
    @c("single")
    val single: AdEnumResponse?,
    @c("multiple")
    val multiple: List<AdEnumResponse>?
)
