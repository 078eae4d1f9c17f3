/*
 * Keeps the user's favorite ads in sync between the remote favorites service and local Room
 * tables. Remote fetches first drop ads the account has hidden. The resulting ids are then written
 * to the favorite-id table and flagged on cached paged ad items. Observers read the local id
 * table, not the remote result. Adding and removing a single favorite update the remote service
 * and both local tables in different orders. Removal clears the local row before calling the
 * service, while addition writes locally only after the service reports the id as added.
 */
package com.oblera.android.search.listing.favorites.data

import com.oblera.android.core.extension.toIntOrZero
import com.oblera.android.core.extension.toSingle
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdEntity
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.data.toListAds
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRemoteDataSource
import com.oblera.android.search.listing.favorites.data.datasource.remote.filterHiddenAdListIds
import com.oblera.android.search.listing.favorites.data.datasource.remote.toAddFavorite
import com.oblera.android.search.listing.favorites.data.datasource.remote.toDeleteFavorite
import com.oblera.android.search.listing.favorites.data.datasource.remote.toFavorites
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsRoomDataSource
import com.oblera.android.search.listing.favorites.data.datasource.room.model.toFavoriteAdIdList
import com.oblera.android.search.listing.favorites.domain.AddFavorite
import com.oblera.android.search.listing.favorites.domain.DeleteFavorite
import com.oblera.android.user.model.Session

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Holds no state beyond its five data sources.
 */
class FavoriteAdsRepository(
    private val adsRemoteDataSource: AdsRemoteDataSource,
    private val favoritesRemoteDataSource: FavoritesRemoteDataSource,
    private val favoriteAdsRoomDataSource: FavoriteAdsRoomDataSource,
    private val adItemPagingRoomDataSource: AdItemPagingRoomDataSource,
    private val hiddenAdsRoomDataSource: HiddenAdsRoomDataSource
) {

    /**
     * Only writes ids for the account; it makes no remote call and leaves the paged ad items'
     * favorite flag untouched.
     */
    fun storeFavoriteAdIds(idsList: List<String>, accountId: String): Completable =
        favoriteAdsRoomDataSource.insertFavoriteAdIds(idsList, accountId)

    /**
     * Takes no account id, so rows are not scoped to a single account here.
     */
    fun deleteFavoriteAds(): Completable = favoriteAdsRoomDataSource.deleteFavoriteAds()

    /**
     * Each emission from the Room source becomes a deduplicated id list, so stored ids
     * ["5","5","7"] are emitted as ["5","7"].
     */
    fun getAndObserveFavoriteAdIdsList(accountId: String): Flowable<List<String>> =
        favoriteAdsRoomDataSource.getFavoriteAdIds(accountId)
            .map { favoriteAdsList -> favoriteAdsList.toFavoriteAdIdList() }
            .map { favoriteAdsList -> favoriteAdsList.distinct() }

    /**
     * Fetches once, then switches to observing the local table, so the stream keeps going after
     * the fetch completes; a fetch error ends it before anything is emitted.
     */
    fun fetchAndObserveFavoriteAdIds(session: Session): Flowable<List<String>> = fetchFavoriteAdIdsList(session)
        .flatMap { favoriteAdsList ->
            if (favoriteAdsList.isNotEmpty()) {
                // Cached paged items are flagged before the ids are stored; both steps run only
                // for a non-empty list.
                adItemPagingRoomDataSource.updateFavoriteAdAttribute(
                    isFavorite = true,
                    listAdIdList = favoriteAdsList
                )
                    .toSingle { favoriteAdsList }
                    .flatMap {
                        favoriteAdsRoomDataSource.insertFavoriteAdIds(
                            favoriteAdsList,
                            session.accountId
                        )
                            .toSingle { favoriteAdsList }
                    }
            } else {
                // With no remote favorites, nothing is written, so ids stored earlier for the
                // account stay in the table and are still emitted below.
                favoriteAdsList.toSingle()
            }
        }
        .flatMapPublisher {
            // The fetched list itself is never emitted; subscribers only see what the local table
            // yields for this account.
            getAndObserveFavoriteAdIdsList(session.accountId)
        }

    /**
     * Emits true while the id is among the account's stored favorites, matching by exact string.
     */
    fun observeIsFavoriteAdValue(listId: String, accountId: String): Flowable<Boolean> =
        getAndObserveFavoriteAdIdsList(accountId).map { favoritesList -> favoritesList.contains(listId) }

    /**
     * Hidden ads are read locally first because the remote result is filtered against them.
     */
    fun fetchFavoriteAdIdsList(session: Session): Single<List<String>> =
        hiddenAdsRoomDataSource.getHiddenAdsByAccountId(session.accountId)
            .flatMap { hiddenAdsEntitiesList ->
                fetchFavoritesAndFilterHiddenAds(session, hiddenAdsEntitiesList)
            }

    /**
     * Authenticates with the session's token and uuid, converts the response to favorites, and
     * filters it against the hidden-ad entities.
     */
    private fun fetchFavoritesAndFilterHiddenAds(
        session: Session,
        hiddenAdListIds: List<HiddenAdEntity>
    ): Single<List<String>> =
        favoritesRemoteDataSource.fetchFavorites(
            accessToken = session.authorizationTokenUuid,
            userUuid = session.uuid
        )
            .map { favoriteResponseDto ->
                favoriteResponseDto.toFavorites().filterHiddenAdListIds(hiddenAdListIds)
            }

    /**
     * Converts the fetched DTOs to domain ads; nothing here is stored locally.
     */
    fun fetchFavoriteAds(favoriteListIds: List<String>): Single<List<AdList>> =
        adsRemoteDataSource.fetchAdsByIds(listIds = favoriteListIds)
            .map { adDtoList -> adDtoList.toListAds() }

    //Delete favorite
    fun deleteFavoriteAd(listId: String, session: Session): Single<DeleteFavorite> =
        favoriteAdsRoomDataSource.deleteFavoriteAd(listId, session.accountId)
            .andThen(
                favoritesRemoteDataSource.deleteFavorite(
                    accessToken = session.authorizationTokenUuid,
                    userUuid = session.uuid,
                    ids = listOf(listId.toIntOrZero())
                ).map { dto -> dto.toDeleteFavorite() }
            )
            .flatMap { deleteFavorite ->
                adItemPagingRoomDataSource.updateFavoriteAdAttributeByAdId(
                    isFavorite = false,
                    listId = listId
                )
                    .doOnError { deleteFavorite.toSingle() }
                    .toSingle { deleteFavorite }
            }

    //Insert favorite
    fun storeFavoriteAd(listId: Int, session: Session): Single<AddFavorite> =
        favoritesRemoteDataSource.addFavorite(
            accessToken = session.authorizationTokenUuid,
            userUuid = session.uuid,
            ids = listOf(listId)
        )
            .map { dto -> dto.toAddFavorite() }
            .flatMap { addFavorite ->
                if (addFavorite.data.added.isEmpty().not()) {
                    // Local writes happen only when the service reports at least one added id. The
                    // favorite row is stored before the paged item is flagged, and the service's
                    // response is returned unchanged.
                    favoriteAdsRoomDataSource.insertFavoriteAd(
                        listId.toString(),
                        session.accountId
                    )
                        .andThen(
                            adItemPagingRoomDataSource.updateFavoriteAdAttributeByAdId(
                                isFavorite = true,
                                listId = listId.toString()
                            ).toSingle { addFavorite }
                        )
                } else {
                    // If nothing was added, both local tables stay unchanged and the response is
                    // passed through as is.
                    addFavorite.toSingle()
                }
            }

    /**
     * Answers from a fresh remote fetch with hidden ads filtered out, not from the local table, so
     * each call costs a network request.
     */
    fun isFavoriteAd(listId: String, session: Session): Single<Boolean> =
        fetchFavoriteAdIdsList(session)
            .map { adIdList -> adIdList.contains(listId) }
}
