/*
 * Converts the my-ads response into the domain MyListAds, with counters going through
 * getAllFromCounterMap and each ad entry becoming a MyAd through the shared toAd mapping plus its
 * labels and statistics.
 */
package com.oblera.android.search.listing.myads.data.model

import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdStatistics
import com.oblera.android.search.listing.ads.domain.models.MyAd
import com.oblera.android.search.listing.ads.domain.models.MyListAds
import com.oblera.android.search.listing.data.AdListResponse
import com.oblera.android.search.listing.data.getAllFromCounterMap
import com.oblera.android.search.listing.data.toAd

/**
 * Counters and ads are mapped independently; the list keeps server order.
 */
fun MyAdsResponse.toMyListAds(): MyListAds {
    return MyListAds(
        getAllFromCounterMap(counterMap),
        listAdsResponse.toMyAdList()
    )
}

fun List<AdListResponse>.toMyAdList(): List<MyAd> {
    // The result has one MyAd per response entry in the same order, and an empty input gives an
    // empty list.
    return this.map { it.toMyAd() }
}

/**
 * Ads without statistics get AdStatistics.empty() rather than null.
 */
fun AdListResponse.toMyAd(): MyAd {
    // Core ad fields come from the shared toAd mapping, so only labels and statistics are specific
    // to MyAd.
    val ad: Ad = this.adResponse.toAd()
    return MyAd(
        ad = ad,
        adLabelMap = this.labelMap,
        adStatistics = this.adStatisticsResponse?.toAdStatistics() ?: AdStatistics.empty()
    )
}
