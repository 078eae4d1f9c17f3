/*
 * Fetches similar ads for one listing and maps the response to domain models, tagging the request
 * with the signed-in account when there is one.
 */
package com.oblera.scm.nextgenapp.similarads.data

import com.oblera.scm.nextgenapp.M
import com.oblera.scm.nextgenapp.similarads.data.mapper.SimilarAdsMapper
import com.oblera.scm.nextgenapp.similarads.data.remote.SimilarAdsService
import com.oblera.scm.nextgenapp.similarads.domain.model.SimilarAd

import io.reactivex.Single

import javax.inject.Inject

class SimilarAdsDataSource @Inject
constructor(private val similarAdsService: SimilarAdsService,
            private val similarAdsMapper: SimilarAdsMapper) {

    companion object {
        private const val emptyAccountId = ""
        /**
         * Sent as a string query value, so each request asks the service for five similar ads.
         */
        private const val limit = "5"
    }

    fun getSimilarAdsList(listId: String): Single<List<SimilarAd>> =
            similarAdsService.getSimilarAdsList(listId, limit, getAccountId()).map(similarAdsMapper)

    // Falls back to emptyAccountId when the account manager is null or the user is not signed in.
    fun getAccountId(): String {
        val accountId: String
        if (M.getAccountManager() != null) {
            accountId = M.getAccountManager().run {
                if (isSignedIn) this.accountId
                else emptyAccountId
            }
        } else {
            accountId = emptyAccountId
        }
        return accountId
    }
}
