/*
 * Converts a search response into ShopAds, pairing the mapped ad list with the nextPage token
 * passed through safeString.
 */
package com.oblera.android.search.listing.shop.data.datasource.remote

import com.oblera.android.core.extension.safeString
import com.oblera.android.search.listing.data.SearchResponse
import com.oblera.android.search.listing.data.toAds
import com.oblera.android.search.listing.shop.domain.ShopAds

fun SearchResponse.toShopAds(): ShopAds = ShopAds(listAdsResponse.toAds(), nextPage.safeString())
