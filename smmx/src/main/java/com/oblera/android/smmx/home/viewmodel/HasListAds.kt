/*
 * Reports whether a search result contains at least one listed ad.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.search.listing.ads.domain.models.Search

internal object HasListAds : Function1<Search, Boolean> {
    override fun invoke(search: Search): Boolean = search.listAds.isNotEmpty()
}
