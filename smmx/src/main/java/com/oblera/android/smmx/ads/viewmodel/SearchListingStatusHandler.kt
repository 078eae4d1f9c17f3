/*
 * Forwards each search listing status to the view model, which builds and configures the search UI
 * data from it.
 */
package com.oblera.android.smmx.ads.viewmodel

import com.oblera.android.search.listing.ads.domain.models.SearchListingStatusInfo

internal class SearchListingStatusHandler(private val viewModel: AdsViewModel) : (SearchListingStatusInfo) -> Unit {
    override fun invoke(info: SearchListingStatusInfo) {
        viewModel.buildAndConfigSearchUIData(info)
    }
}
