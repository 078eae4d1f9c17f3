/*
 * Builds the home page's vehicle-ads carousel section from a search result and passes it to the
 * supplied callback, emitting nothing when the search returns too few ads.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.core.extension.empty
import com.oblera.android.search.listing.ads.domain.models.Search
import com.oblera.android.search.listing.ads.domain.models.toSimilarAds
import com.oblera.android.smmx.home.fragment.HomeFragment.Companion.ADS_CAROUSEL_MIN_LIMIT
import com.oblera.android.smmx.home.viewmodel.HomeViewModel.Companion.toSimilarAdUI
import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem
import com.oblera.android.ui.widget.home.sections.model.VEHICLES_ADS

/**
 * The callback is called at most once per search.
 */
internal class VehiclesAdsCallback(
    private val callback: (HomeSectionsItem) -> Unit
) : (Search) -> Unit {

    override fun invoke(search: Search) {
        // The size check alone decides here: fewer than three ads means no section is emitted.
        if (search.listAds.isNotEmpty() && search.listAds.size >= ADS_CAROUSEL_MIN_LIMIT) {
            // The id is set inside apply, so the item is already tagged as VEHICLES_ADS when the
            // callback receives it.
            callback.invoke(
                HomeSectionsItem.AdsListHomeUi(
                    String.empty(),
                    search.listAds.toSimilarAds().similarAds.map { it.toSimilarAdUI() },
                    false
                ).apply { id = VEHICLES_ADS }
            )
        }
    }
}
