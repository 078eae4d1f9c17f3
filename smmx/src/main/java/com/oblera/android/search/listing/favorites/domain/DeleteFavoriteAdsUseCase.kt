/*
 * Clears favorite ads through FavoriteAdsRepository, with the Completable passed through runOnIo
 * using the injected Scheduler. No session or account is passed, so nothing here scopes the call.
 */
package com.oblera.android.search.listing.favorites.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository
import io.reactivex.rxjava3.core.Completable

class DeleteFavoriteAdsUseCase(
    private val favoriteAdsRepository: FavoriteAdsRepository,
    private val scheduler: Scheduler
) {

    fun deleteFavoriteAds(): Completable =
        favoriteAdsRepository.deleteFavoriteAds()
            .runOnIo(scheduler)
}
