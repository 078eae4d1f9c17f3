/*
 * Wraps a list of domain ViewedAd values as one value.
 */
package com.oblera.android.search.listing.viewedads.domain

data class ViewedAds(
    val adList: List<ViewedAd>
)
