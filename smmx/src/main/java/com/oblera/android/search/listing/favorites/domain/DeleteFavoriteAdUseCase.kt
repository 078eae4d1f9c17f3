/*
 * Removes one favorite ad for a session by delegating to FavoriteAdsRepository. The returned
 * Single is passed through runOnIo with the injected Scheduler and yields the repository's
 * DeleteFavorite result.
 */
package com.oblera.android.search.listing.favorites.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Single

class DeleteFavoriteAdUseCase(
    private val favoriteAdsRepository: FavoriteAdsRepository,
    private val scheduler: Scheduler
) {

    fun deleteFavoriteAd(listId: String, session: Session): Single<DeleteFavorite> =
        favoriteAdsRepository
            .deleteFavoriteAd(listId, session)
            .runOnIo(scheduler)
}
