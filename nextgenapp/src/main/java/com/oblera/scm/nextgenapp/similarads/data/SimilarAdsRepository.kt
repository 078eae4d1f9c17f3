/*
 * Passes similar-ad requests straight to SimilarAdsDataSource, giving callers one entry point
 * without caching or transformation.
 */
package com.oblera.scm.nextgenapp.similarads.data

import com.oblera.scm.nextgenapp.similarads.domain.model.SimilarAd

import io.reactivex.Single

import javax.inject.Inject

class SimilarAdsRepository @Inject
constructor(private val similarAdsDataSource: SimilarAdsDataSource) {

    fun getSimilarAds(listId: String): Single<List<SimilarAd>> {
        return similarAdsDataSource.getSimilarAdsList(listId)
    }
}
