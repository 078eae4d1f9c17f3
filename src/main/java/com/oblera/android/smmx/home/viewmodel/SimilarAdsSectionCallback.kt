/*
 * Turns a non-empty similar-ads result into a home section item for the callback, then hands the
 * same result to the view model for filling and tracking. An empty result does nothing.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.core.extension.empty
import com.oblera.android.search.listing.similar.domain.SimilarAds
import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem

internal class SimilarAdsSectionCallback(
    private val callback: (HomeSectionsItem) -> Unit,
    private val viewModel: HomeViewModel
) : (SimilarAds) -> Unit {

    override fun invoke(similarAds: SimilarAds) {
        if (similarAds.similarAds.isNotEmpty()) {
            callback.invoke(
                HomeSectionsItem.AdsListHomeUi(
                    header = String.empty(),
                    recommendations = similarAds.similarAds.map { HomeViewModel.toSimilarAdUI(it) },
                    isSimilarAdsSection = true
                ).apply { id = 3 }
            )
            // Runs only after the section item has been delivered to the callback.
            viewModel.fillAndTrackRecommendedData(
                similarAds
            )
        }
    }
}
