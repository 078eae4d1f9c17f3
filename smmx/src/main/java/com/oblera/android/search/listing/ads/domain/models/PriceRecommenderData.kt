/*
 * Wraps a single PriceRecommenderInfo under a data field and adds nothing else.
 */
package com.oblera.android.search.listing.ads.domain.models

data class PriceRecommenderData(
    val data: PriceRecommenderInfo
)
