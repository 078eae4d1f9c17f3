/*
 * Serves the ads listing as Paging data read from Room, and rebuilds the stored listing when the
 * view type changes. fetchAdsPagingFlow gives all the data sources to PageKeyRemoteMediatorAds,
 * which fills the Room tables. The pages come only from the Room paging source.
 * sortAdsListByViewTypeInDatabase reads the stored items and placement settings, re-inserts
 * advertising at the positions for the new view type, and writes everything back. Both paths share
 * the item table and the page_key_remote table.
 */
package com.oblera.android.search.listing.ads.data.repository

import android.content.SharedPreferences

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.paging.PageKeyRemoteMediatorAds
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsPagingRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.PageKeyRemoteRoomValuesDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingWithAdDataEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.PageKeyRemoteValuesEntity
import com.oblera.android.search.listing.ads.domain.models.SearchListingStatusInfo
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRemoteDataSource
import com.oblera.android.search.listing.utils.AdsListingUtils
import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource

import io.reactivex.rxjava3.core.Completable

import kotlinx.coroutines.flow.Flow

class AdsPagingRepository(
    private val adsRemoteDataSource: AdsRemoteDataSource,
    private val adsPagingRoomDataSource: AdsPagingRoomDataSource,
    private val favoritesRemoteDataSource: FavoritesRemoteDataSource,
    private val accountRoomDataSource: AccountRoomDataSource,
    private val pageKeyRemoteRoomValuesDataSource: PageKeyRemoteRoomValuesDataSource,
    private val sharedPreferences: SharedPreferences,
    private val adItemPagingRoomDataSource: AdItemPagingRoomDataSource,
    private val hiddenAdsRoomDataSource: HiddenAdsRoomDataSource
) {

    /**
     * The opt-in is required because Pager's remoteMediator parameter is marked with
     * ExperimentalPagingApi.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun fetchAdsPagingFlow(
        filters: Map<String, Filter>,
        isRefreshSearchParams: Boolean,
        scheduler: Scheduler,
        searchListing: (searchInfo: SearchListingStatusInfo) -> Unit
    ): Flow<PagingData<AdItemPagingWithAdDataEntity>> {
        // The mediator loads remote pages into Room while Pager reads pages of
        // AdsListingUtils.PAGE_SIZE items. isRefreshSearchParams reaches the mediator as its
        // isHighlightItem flag.
        return Pager(
            config = PagingConfig(pageSize = AdsListingUtils.PAGE_SIZE),
            remoteMediator = PageKeyRemoteMediatorAds(
                
                    adsRemoteDataSource =  adsRemoteDataSource,
                    adsPagingRoomDataSource =  adsPagingRoomDataSource,
                    pageKeyRemoteRoomValuesDataSource =  pageKeyRemoteRoomValuesDataSource,
                    favoritesRemoteDataSource =  favoritesRemoteDataSource,
                    accountRoomDataSource =  accountRoomDataSource,
                    searchListing =  searchListing,
                    sharedPreferences =  sharedPreferences,
                    filters =  filters,
                    adItemPagingRoomDataSource =  adItemPagingRoomDataSource,
                    isHighlightItem =  isRefreshSearchParams,
                    scheduler =  scheduler,
                    hiddenAdsRoomDataSource =  hiddenAdsRoomDataSource
                    )
        ) {
            // Pager calls this factory for every new PagingSource, for example after a database
            // write invalidates the previous one. It must therefore build a new source on each
            // call.
            adItemPagingRoomDataSource.getAdPagingWithDataList()
        }.flow
    }

    /**
     * The returned Completable runs four writes in sequence through andThen: save the settings,
     * delete all items, insert the rebuilt list, then update the view type. The old rows are
     * deleted before the new list goes in, so the two sets never mix, and a failing step skips
     * every later one.
     */
    fun sortAdsListByViewTypeInDatabase(
        viewType: Int,
        isHighlightPosition: Boolean
    ): Completable {
        // zipWith waits for one item list and one settings list before rebuilding. Only the first
        // settings row is used. If that list is empty, indexing it throws inside the zipper, and
        // the Completable fails before any write happens.
        return adItemPagingRoomDataSource.getAllItems()
            .zipWith(
                pageKeyRemoteRoomValuesDataSource.getValue()
            ) { adItemPagingList: List<AdItemPagingEntity>, pageKeyRemoteRoomValuesEntity: List<PageKeyRemoteValuesEntity> ->
                pageKeyRemoteRoomValuesEntity[0].run {
                    // Inside run, the bare names firstAdvertisingPosition and isPolePosition refer
                    // to the stored settings row. Only rows whose adType is AD_TYPE or
                    // HIGHLIGHT_TYPE reach the insertion step, and all other rows are dropped.
                    adItemPagingList
                        .toMutableList()
                        // keep only items of ad type 0 or 2
                        .filter { adItemPaging ->
                            adItemPaging.adType == AdItemPagingEntity.AD_TYPE || adItemPaging.adType == AdItemPagingEntity.HIGHLIGHT_TYPE
                        }.map { adItemPaging ->
                            // reset the id before the items are inserted again
                            adItemPaging.id = 0
                            // The same entity instances are mutated and returned, so the list
                            // holds the fetched objects with id 0.
                            adItemPaging
                        }
                        .toMutableList()
                        .let { filteredAdItemList ->
                            val startPositionToInsert =
                                AdsListingUtils.calculateFirstAdvertisingAdPositionByTypeView(
                                    viewType,
                                    this.isPolePosition,
                                    isHighlightPosition
                                )
                            // The insert range depends only on the view type. The start position
                            // also uses the stored pole-position flag and the caller's highlight
                            // flag.
                            val rangeToInsertAdvertising =
                                AdsListingUtils.checkRangePositionToInsertAdvertisingByTypeView(viewType)
                            // The result's first element becomes the list to store. Its second
                            // element is converted with toInt() and becomes the stored first
                            // advertising position.
                            AdsListingUtils.insertAdvertisingInAdListing(
                                filteredAdItemList,
                                startPositionToInsert,
                                rangeToInsertAdvertising,
                                viewType
                            ).let { result ->
                                firstAdvertisingPosition =
                                    result.second.toInt()
                                // this is required because the local rangeToInsertAdvertising
                                // shadows the entity property. Without it, the line would assign
                                // to the local val.
                                this.rangeToInsertAdvertising =
                                    rangeToInsertAdvertising
                                // this is required because the parameter viewType shadows the
                                // entity's property.
                                this.viewType = viewType
                                // The settings entity keeps the id it was read with, so the later
                                // insert receives the existing row's key.
                                Pair(result.first, this)
                            }
                        }
                }
            }.flatMapCompletable { pair ->
                pageKeyRemoteRoomValuesDataSource.insert(pair.second)
                    .andThen(adItemPagingRoomDataSource.deleteAllItems())
                    .andThen(adItemPagingRoomDataSource.insertAdItemPagingList(pair.first))
                    .andThen(adItemPagingRoomDataSource.updateViewType(viewType = viewType))
            }
    }
}
