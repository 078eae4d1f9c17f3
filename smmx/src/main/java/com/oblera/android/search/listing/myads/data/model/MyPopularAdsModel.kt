/*
 * Builds the domain PopularAds from the account's popular-ads payload by mapping the least-popular
 * and most-popular lists through the same per-ad conversion.
 */
package com.oblera.android.search.listing.myads.data.model

import com.oblera.android.core.extension.safeInt
import com.oblera.android.search.listing.data.AdListResponse
import com.oblera.android.search.listing.data.AdThumbnailResponse
import com.oblera.android.search.listing.data.createImageUrl
import com.oblera.android.search.listing.myads.domain.model.PopularAd
import com.oblera.android.search.listing.myads.domain.model.PopularAds

/**
 * Both lists are converted independently, and each keeps its own order and size.
 */
fun PopularAdsAccountResponse.toPopularAds(): PopularAds {
    return PopularAds(
        leastPopularAds = popularAdsResponse.leastPopularAds.toPopularAds(),
        mostPopularAds = popularAdsResponse.mostPopularAds.toPopularAds()
    )
}

fun List<AdListResponse>.toPopularAds(): List<PopularAd> {
    return this.map { it.toPopularAd() }
}

/**
 * Copies the subject and statistics totals into display fields, with a missing subject or missing
 * thumbnail turned into an empty string, and converts each statistics count to text with toString.
 */
fun AdListResponse.toPopularAd(): PopularAd {
    return PopularAd(
        subject = adResponse.subject.orEmpty(),
        thumbnail = adResponse.adThumbnailResponse?.toPopularAdThumbnail().orEmpty(),
        views = adStatisticsResponse?.total?.views.toString(),
        phoneViews = adStatisticsResponse?.total?.phoneView.toString(),
        mails = adStatisticsResponse?.total?.mails.toString(),
        phoneViewsLeads = adStatisticsResponse?.total?.phoneViewLeads.toString(),
        categoryCode = adResponse.adCategoryResponse?.code.safeInt()

    )
}

/**
 * Builds the image URL at the android_thumb size from the thumbnail path.
 */
fun AdThumbnailResponse.toPopularAdThumbnail(): String {
    return createImageUrl(path, "android_thumb")
}
