/*
 * Groups minimum, maximum and recommended integer prices with one classification, and checks no
 * ordering between the three.
 */
package com.oblera.android.search.listing.ads.domain.models

data class PriceRecommenderInfo(
    val minimum: Int,
    val maximum: Int,
    val recommended: Int,
    val classification: PriceRecommenderClassification
)
