/*
 * Passes the favorite list ids to the favorites repository and returns its Single of ad lists,
 * with the call wrapped by runOnIo and the injected scheduler.
 */
package com.oblera.android.search.listing.favorites.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository
import io.reactivex.rxjava3.core.Single

/**
 * Use case returns favorite ads
 */
class GetFavoriteAdsUseCase(
    private val favoriteAdsRepository: FavoriteAdsRepository,
    private val scheduler: Scheduler
) {

    /**
     * The ids are passed on unchanged, so no filtering or de-duplication happens here.
     */
    fun getFavoriteAds(favoriteListIds: List<String>): Single<List<AdList>> =
        favoriteAdsRepository.fetchFavoriteAds(favoriteListIds).runOnIo(scheduler)

}
