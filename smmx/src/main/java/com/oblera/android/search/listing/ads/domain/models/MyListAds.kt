/*
 * Pairs a total ad count with a list of MyAd entries; totalAds is stored on its own and is not
 * computed from the list size.
 */
package com.oblera.android.search.listing.ads.domain.models

data class MyListAds(
  val totalAds: Int,
  val myAdList: List<MyAd>
)
