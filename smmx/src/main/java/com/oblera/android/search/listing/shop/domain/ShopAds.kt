/*
 * One page of shop ads together with its nextPage string.
 */
package com.oblera.android.search.listing.shop.domain

import com.oblera.android.search.listing.ads.domain.models.AdList

data class ShopAds(
    val listAds: List<AdList>,
    val nextPage: String,
)
