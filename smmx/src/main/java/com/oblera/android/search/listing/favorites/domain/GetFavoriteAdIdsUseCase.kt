/*
 * Offers three read paths for favorite ad ids, each a thin pass-through to FavoriteAdsRepository
 * that is scheduled with runOnIo and the injected Scheduler. Two are keyed by a Session, and one
 * by a bare accountId string.
 */
package com.oblera.android.search.listing.favorites.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class GetFavoriteAdIdsUseCase(
    private val favoriteAdsRepository: FavoriteAdsRepository,
    private val scheduler: Scheduler
) {

    /**
     * Returns a Flowable that may emit many times, unlike the one-shot Single from
     * fetchFavoriteAdIdsList.
     */
    fun getFavoriteAdIds(session: Session): Flowable<List<String>> =
        favoriteAdsRepository
            .fetchAndObserveFavoriteAdIds(session)
            .runOnIo(scheduler)

    fun fetchFavoriteAdIdsList(session: Session): Single<List<String>> =
        favoriteAdsRepository
            .fetchFavoriteAdIdsList(session)
            .runOnIo(scheduler)

    /**
     * Takes an accountId string rather than a Session, so the caller supplies the account
     * directly.
     */
    fun getAndObserveFavoriteAdIdsList(accountId: String): Flowable<List<String>> =
        favoriteAdsRepository
            .getAndObserveFavoriteAdIdsList(accountId)
            .runOnIo(scheduler)
}
