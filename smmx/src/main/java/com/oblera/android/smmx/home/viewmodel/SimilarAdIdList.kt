/*
 * Returns the ID list given at construction, whatever SimilarAds value it receives.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.search.listing.similar.domain.SimilarAds

internal class SimilarAdIdList(private val idList: List<String>) : (SimilarAds) -> List<String> {
    override fun invoke(similarAds: SimilarAds) = idList
}
