/*
 * Answers whether one ad is a favorite, either once for a Session as a Single or as a Flowable
 * stream for an accountId. Both delegate to FavoriteAdsRepository and pass through runOnIo with
 * the injected Scheduler.
 */
package com.oblera.android.search.listing.favorites.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class GetFavoriteAdUseCase(
    private val favoriteAdsRepository: FavoriteAdsRepository,
    private val scheduler: Scheduler
) {

    fun isFavoriteAd(listId: String, session: Session): Single<Boolean> =
        favoriteAdsRepository
            .isFavoriteAd(listId, session)
            .runOnIo(scheduler)

    /**
     * Keyed by a bare accountId rather than a Session, like getAndObserveFavoriteAdIdsList.
     */
    fun observeIsFavoriteAdValue(listId: String, accountId: String): Flowable<Boolean> =
        favoriteAdsRepository
            .observeIsFavoriteAdValue(listId, accountId)
            .runOnIo(scheduler)
}
