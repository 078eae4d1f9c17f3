/*
 * Converts a list of favorite ads into one home ads section and hands it to a caller-supplied
 * callback, at most once per call.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.core.extension.empty
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.toSimilarAds
import com.oblera.android.smmx.home.viewmodel.HomeViewModel.Companion.toSimilarAdUI
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem
import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem

internal class FavoritesAdsToSection(val callback: (HomeSectionsItem) -> Unit) : Function1<List<AdList>, Unit> {
    /**
     * Ads go through toSimilarAds, each becomes a UI item in the same order, and the section gets
     * an empty title, a false flag and its id before the callback runs.
     */
    override fun invoke(input: List<AdList>) {
        // An empty input stops here and the callback is never called; a later null also skips it.
        input
            .takeIf(List<AdList>::isNotEmpty)
            ?.let(List<AdList>::toSimilarAds)
            ?.similarAds
            ?.map { it.toSimilarAdUI() }
            ?.let { list: List<SimilarAdUiItem> ->
                HomeSectionsItem
                    .AdsListHomeUi(String.empty(), list, false)
                    .apply { id = HOME_FAVORITES }
                    .also(callback)
            }
    }

    companion object {
        /**
         * Fixed id given to every section built here.
         */
        private const val HOME_FAVORITES = 2
    }
}
