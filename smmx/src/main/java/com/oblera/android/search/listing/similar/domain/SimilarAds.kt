/*
 * Bundles similar ads with a recommendation id and list name, both defaulting to String.empty().
 */
package com.oblera.android.search.listing.similar.domain

import com.oblera.android.core.extension.empty

data class SimilarAds(
    val similarAds: List<SimilarAd>,
    val recommendationId: String = String.empty(),
    val listName: String = String.empty()
) {
    companion object {
        /**
         * Returned by GetSimilarAdsUseCase when the id list is empty.
         */
        fun empty(): SimilarAds = SimilarAds(
            similarAds = emptyList(),
            recommendationId = String.empty(),
            listName = String.empty()
        )
    }
}
