/*
 * Fetches the similar ads for one listing from the repository, keyed by a listing id that the
 * caller sets as state before asking.
 */
package com.oblera.scm.nextgenapp.similarads.domain.usecase

import com.oblera.scm.nextgenapp.similarads.data.SimilarAdsRepository
import com.oblera.scm.nextgenapp.similarads.domain.model.SimilarAd
import io.reactivex.Single
import javax.inject.Inject

class GetSimilarAdsUseCase @Inject constructor(private val similarAdsRepository: SimilarAdsRepository){

    /**
     * Must be assigned before getAll, or reading it throws; the presenter sets it on each load.
     */
    lateinit var listId: String

    fun getAll(): Single<List<SimilarAd>> {
        return similarAdsRepository.getSimilarAds(listId)
    }
}
