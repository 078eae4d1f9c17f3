/*
 * Marks an entry in a paging ad list as an advertising slot, identified by a mutable ad id.
 */
package com.oblera.android.search.listing.ads.domain.models

data class AdvertisingAd(var adId: String) : PagingAdListData()
