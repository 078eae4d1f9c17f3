/*
 * Pairs an integer classification code with its text description, as held by PriceRecommenderInfo.
 */
package com.oblera.android.search.listing.ads.domain.models

data class PriceRecommenderClassification(
    val code: Int,
    val description: String
)
