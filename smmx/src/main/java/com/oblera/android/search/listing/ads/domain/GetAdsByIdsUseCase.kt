/*
 * Loads ads for a list of ids from the repository. Both getAdsByIds overloads save the ads locally
 * through storeAds before emitting the Search. The overload that takes a session first fetches
 * favorite ad ids when the user is authenticated. getListingByAdIds skips storage.
 */
package com.oblera.android.search.listing.ads.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import com.oblera.android.search.listing.ads.domain.models.Search
import com.oblera.android.search.listing.ads.domain.models.toAdEntityList
import com.oblera.android.search.listing.ads.domain.models.toSearchWithFavorites
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Single

class GetAdsByIdsUseCase(
    private val adsRepository: AdsRepository,
    private val favoriteAdsRepository: FavoriteAdsRepository,
    private val scheduler: Scheduler
) {

    /**
     * Because session follows a defaulted parameter, keeping the default refresh needs a named
     * argument, as in getAdsByIds(ids, session = s). A call with only listIds resolves to the
     * overload without a session.
     */
    fun getAdsByIds(listIds: List<String>, refresh: Boolean = false, session: Session): Single<Search> =
        adsRepository.fetchAdsByIds(listIds, refresh)
            .flatMap { if (session.isUserAuthenticated) getFavorites(session, it) else it.storeAds() }
            .runOnIo(scheduler)

    fun getListingByAdIds(listIds: List<String>): Single<Search> =
        adsRepository.fetchListingByAdIds(listIds)
            .runOnIo(scheduler)

    fun getAdsByIds(listIds: List<String>, refresh: Boolean = false): Single<Search> =
        adsRepository.fetchAdsByIds(listIds, refresh)
            .flatMap { it.storeAds() }
            .runOnIo(scheduler)

    /**
     * The favorite ids are fetched before anything is stored, so if that fetch fails, the whole
     * Single fails.
     */
    private fun getFavorites(session: Session, search: Search): Single<Search> =
        favoriteAdsRepository.fetchFavoriteAdIdsList(session)
            .map { favoriteAdsIds -> search.toSearchWithFavorites(favoriteAdIdList = favoriteAdsIds) }
            .flatMap { search.storeAds() }

    /**
     * Emits the same Search once the storeAds Completable completes; a storing failure fails the
     * Single instead.
     */
    private fun Search.storeAds(): Single<Search> =
        adsRepository.storeAds(this.toAdEntityList())
            .toSingle { this }

}
