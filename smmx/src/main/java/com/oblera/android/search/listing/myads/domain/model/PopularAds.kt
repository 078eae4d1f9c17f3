/*
 * Splits popular ads into two separate lists, one for the least popular and one for the most
 * popular.
 */
package com.oblera.android.search.listing.myads.domain.model

data class PopularAds(
    val leastPopularAds: List<PopularAd>,
    val mostPopularAds: List<PopularAd>
)
