/*
 * Keeps locally stored hidden ad ids in step with the remote service and rewrites the cached paged
 * ad listing once ads are hidden. Remote fetches feed Room inserts, and the observing methods then
 * stream ids read back from Room rather than from the response. Hiding one ad calls the remote
 * service first, then the local hidden table, then removes the ad from favorites and viewed ads.
 * The listing rewrite reads all cached items together with the first page-key row, filters and
 * re-places advertising, and then replaces the stored items.
 */
package com.oblera.android.search.hidden.data

import com.oblera.android.search.hidden.data.datasource.remote.HiddenAdsRemoteDataSource
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdEntity
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource
import com.oblera.android.search.hidden.data.datasource.room.toStringIds as toHiddenAdEntityStringIds
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.PageKeyRemoteRoomValuesDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.PageKeyRemoteValuesEntity
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsRoomDataSource
import com.oblera.android.search.listing.utils.AdsListingUtils
import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsRoomDataSource
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 * The repository keeps no state of its own between calls; everything lives in the data sources.
 */
class HiddenAdsRepository(
    private val hiddenAdsRoomDataSource: HiddenAdsRoomDataSource,
    private val hiddenAdsRemoteDataSource: HiddenAdsRemoteDataSource,
    private val favoriteAdsRoomDataSource: FavoriteAdsRoomDataSource,
    private val viewedAdsRoomDataSource: ViewedAdsRoomDataSource,
    private val pageKeyRemoteRoomValuesDataSource: PageKeyRemoteRoomValuesDataSource,
    private val adItemPagingRoomDataSource: AdItemPagingRoomDataSource
) {
    /**
     * The response is inserted first, and toSingle hands it on only after the insert completes.
     * Only then does the chain switch to observing Room by account id, so emissions come from the
     * stored rows for the account rather than from the response. A remote or insert error ends the
     * Flowable before anything is emitted.
     */
    fun fetchSaveAndObserveHiddenAdListIds(session: Session): Flowable<List<String>> =
        hiddenAdsRemoteDataSource.fetchHiddenAdList(
            session.authorizationTokenUuid,
            session.uuid
        )
            .flatMap { response ->
                hiddenAdsRoomDataSource.insertHiddenAdEntityList(
                    response.data.listIds.toHiddenAdEntity(session.accountId)
                ).toSingle { response }
            }.flatMapPublisher {
                // There is no distinctUntilChanged here, unlike getAndObserveHiddenAdListIds, so
                // equal lists can be emitted again.
                hiddenAdsRoomDataSource.getAndObserveHiddenAdsByAccountId(session.accountId).map(::toStringIds)
            }

    /**
     * Entity lists that compare equal to the previous emission are dropped before mapping to ids.
     */
    fun getAndObserveHiddenAdListIds(accountId: String): Flowable<List<String>> =
        hiddenAdsRoomDataSource.getAndObserveHiddenAdsByAccountId(accountId)
            .distinctUntilChanged()
            .map(::toStringIds)

    /**
     * Same fetch and store as above, but it completes after the insert instead of observing.
     */
    fun getAndSaveHiddenAdListIds(session: Session): Completable =
        hiddenAdsRemoteDataSource.fetchHiddenAdList(session.authorizationTokenUuid, session.uuid)
            .flatMapCompletable { response ->
                hiddenAdsRoomDataSource.insertHiddenAdEntityList(
                    response.data.listIds.toHiddenAdEntity(session.accountId)
                )
            }

    /**
     * The page-key row is read as element 0, so an empty result makes the zip fail and the
     * Completable errors.
     */
    fun hideAdsInListingByAdListIds(
        viewType: Int,
        isHighlightPosition: Boolean,
        hiddenAdListIds: List<String>
    ): Completable =
        adItemPagingRoomDataSource.getAllItems().zipWith(
            pageKeyRemoteRoomValuesDataSource.getValue()
        ) { itemsListing, remoteValues ->
            val remoteValuesUpdated = remoteValues[0]
            val itemsFilteredAds = itemsListing.filterHiddenAdsItems(hiddenAdListIds)
            // The returned first position depends on the view type and on the pole and highlight
            // flags.
            val viewTypeFirstAdvertisingAd = getFirstAdvertisingAdPosition(
                viewType,
                remoteValuesUpdated.isPolePosition,
                isHighlightPosition
            )
            val positionRangeToInsertAdvertising =
                AdsListingUtils.checkRangePositionToInsertAdvertisingByTypeView(viewType)

            // The second value returned, the last advertising position inserted, is written back
            // as firstAdvertisingPosition below.
            val (itemListListingUpdated, lastAdvertisingPositionInserted) = AdsListingUtils.insertAdvertisingInAdListing(
                itemsFilteredAds,
                viewTypeFirstAdvertisingAd,
                positionRangeToInsertAdvertising,
                viewType
            )

            // The page-key row is changed in place and then reinserted, so the stored row carries
            // the new position, range and view type.
            remoteValuesUpdated.apply {
                this.firstAdvertisingPosition = lastAdvertisingPositionInserted
                this.rangeToInsertAdvertising = positionRangeToInsertAdvertising
                this.viewType = viewType
            }

            Pair(itemListListingUpdated, remoteValuesUpdated)
        }.flatMapCompletable { (itemListListingUpdated, remoteValuesUpdated) ->
            insertAndUpdateListingAds(
                pair = Pair(itemListListingUpdated, remoteValuesUpdated),
                viewType = viewType
            )
        }

    /**
     * Each step runs only if the previous one completed. A failure stops the later steps but
     * leaves the earlier ones applied.
     */
    fun insertHiddenAd(session: Session, listId: String): Completable =
        hiddenAdsRemoteDataSource.hideAd(session.authorizationTokenUuid, session.uuid, listId)
            .andThen(hiddenAdsRoomDataSource.insertHiddenAdEntity(HiddenAdEntity(listId, session.accountId)))
            .andThen(favoriteAdsRoomDataSource.deleteFavoriteAd(listId, session.accountId))
            .andThen(viewedAdsRoomDataSource.delete(listId))

    /**
     * This wrapper exists so the aliased extension can be passed as the method reference
     * ::toStringIds.
     */
    private fun toStringIds(list: List<HiddenAdEntity>): List<String> = list.toHiddenAdEntityStringIds()

    private fun getFirstAdvertisingAdPosition(
        viewType: Int,
        isPole: Boolean,
        isHighlight: Boolean
    ) = AdsListingUtils.calculateFirstAdvertisingAdPositionByTypeView(
        viewType,
        isPole,
        isHighlight
    )

    /**
     * The order matters: the page-key row is saved first, then every item is deleted before the
     * new list is inserted, then the view type is set on the inserted rows. Deleting after
     * inserting would wipe out the new listing.
     */
    private fun insertAndUpdateListingAds(
        pair: Pair<List<AdItemPagingEntity>, PageKeyRemoteValuesEntity>,
        viewType: Int
    ): Completable =
        pageKeyRemoteRoomValuesDataSource.insert(pair.second)
            .andThen(adItemPagingRoomDataSource.deleteAllItems())
            .andThen(adItemPagingRoomDataSource.insertAdItemPagingList(pair.first))
            .andThen(adItemPagingRoomDataSource.updateViewType(viewType))

    // Keeps only items of ad type 0 or 2 that are not hidden, and resets their ids
    private fun List<AdItemPagingEntity>.filterHiddenAdsItems(hiddenAdListIds: List<String>) =
        this.filter { it.adType == AdItemPagingEntity.AD_TYPE || it.adType == AdItemPagingEntity.HIGHLIGHT_TYPE }
            .filter { adItem -> !hiddenAdListIds.contains(adItem.adIdList) }
            .onEach { it.id = 0 }
            .toMutableList()

    companion object {
        // Each id becomes one entity for the account; an empty list gives an empty list.
        fun List<String>.toHiddenAdEntity(accountId: String): List<HiddenAdEntity> =
            this.map { listId -> HiddenAdEntity(listId, accountId) }
    }
}
