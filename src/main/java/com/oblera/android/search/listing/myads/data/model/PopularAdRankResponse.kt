package com.oblera.android.search.listing.myads.data.model

import cg.c

/**
 * The JSON keys "position" and "score" are bound through the c annotation, so renaming the
 * properties leaves parsing unchanged.
 */
data class PopularAdRankResponse(
    @c("position") val position: Int,
    @c("score") val score: Int
)
