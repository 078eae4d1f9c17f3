/*
 * Loads search-result ads page by page from the server into Room for a Paging 3 mediator,
 * following a next-page token that is kept in memory. Each response has its hidden ads removed and
 * is merged with the user's favorites and location filters. It is then reported to a callback and
 * expanded into list items with advertising slots and an optional highlight item. Finally it is
 * written to three tables. A status row in Room carries the view type, the next advertising
 * position and a request counter between loads, so a refresh must write it before an append reads
 * it. Refresh clears the tables and starts again from an empty token, append continues from the
 * current token, and prepend never loads.
 */
package com.oblera.android.search.listing.ads.data.datasource.paging

import android.content.SharedPreferences
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.rxjava3.RxRemoteMediator
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.extension.toSingle
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdEntity
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsPagingRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.PageKeyRemoteRoomValuesDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingWithAdDataEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.PageKeyRemoteValuesEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.toAdItemPagingEntityList
import com.oblera.android.search.listing.ads.domain.models.Search
import com.oblera.android.search.listing.ads.domain.models.SearchListingStatusInfo
import com.oblera.android.search.listing.ads.domain.models.toAdPagingEntityList
import com.oblera.android.search.listing.ads.domain.models.toSearchWithFavorites
import com.oblera.android.search.listing.ads.domain.models.toSearchWithLocation
import com.oblera.android.search.listing.data.SearchResponse
import com.oblera.android.search.listing.data.filterHiddenAds
import com.oblera.android.search.listing.data.toSearch
import com.oblera.android.search.listing.exceptions.PagingAdsErrorException
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRemoteDataSource
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesResponse
import com.oblera.android.search.listing.utils.AdsListingUtils
import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.search.search.filters.domain.toFilterTextValueMap
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import com.oblera.android.user.account.data.datasource.room.toSession
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

/**
 * Mediator for one search: the same filters and highlight flag are used for every page it loads,
 * and each page is announced through the searchListing callback before it is stored.
 */
@OptIn(ExperimentalPagingApi::class)
class PageKeyRemoteMediatorAds constructor(
    private val adsRemoteDataSource: AdsRemoteDataSource,
    private val adsPagingRoomDataSource: AdsPagingRoomDataSource,
    private val pageKeyRemoteRoomValuesDataSource: PageKeyRemoteRoomValuesDataSource,
    private val favoritesRemoteDataSource: FavoritesRemoteDataSource,
    private val accountRoomDataSource: AccountRoomDataSource,
    private val searchListing: (SearchListingStatusInfo) -> Unit,
    private val sharedPreferences: SharedPreferences,
    val filters: Map<String, Filter>,
    private val adItemPagingRoomDataSource: AdItemPagingRoomDataSource,
    private val isHighlightItem: Boolean,
    private val scheduler: Scheduler,
    private val hiddenAdsRoomDataSource: HiddenAdsRoomDataSource
) : RxRemoteMediator<Int, AdItemPagingWithAdDataEntity>() {

    /**
     * Next-page token: an empty string means "fetch the first page", any other text is the
     * server's token for the next page, and null means the server sent no further page.
     */
    private var loadKey: String? = String.empty()

    /**
     * An HttpException is passed through unchanged; any other failure, including Room errors and
     * index errors, is reported as a network connection error that carries its message.
     */
    private fun checkErrorTypeAndReturnMediatorError(e: Throwable) =
        if (e is HttpException) {
            MediatorResult.Error(e)
        } else {
            MediatorResult.Error(ApiHttpException.ConnectionNetwork(e.message.safeString()))
        }

    /**
     * Clears the page status row, the ads and the list items, in that order, each one starting
     * only after the previous one completes.
     */
    private fun cleanTablesAdPagingAndRemoteKeyValues(): Completable =
        pageKeyRemoteRoomValuesDataSource.delete()
            .andThen(adsPagingRoomDataSource.deleteAds())
            .andThen(adItemPagingRoomDataSource.deleteAllItems())

    /**
     * Builds the status row for the first page of a search, with requestsToServerCount set to 1.
     * Appends later bump this counter and reuse the advertising position stored in the row.
     */
    fun createNewPageKeyRemoteValue(search: Search): PageKeyRemoteValuesEntity {
        // Uses the layout type the user saved, or 0 if none was saved; the same value decides the
        // first advertising slot, the spacing between slots and the item type.
        val viewType = sharedPreferences.getInt("layout_type", 0)
        return PageKeyRemoteValuesEntity.create(
            firstAdvertisingPosition = AdsListingUtils.calculateFirstAdvertisingAdPositionByTypeView(
                viewType,
                search.hasPolePosition,
                isHighlightItem
            ),
            viewType = viewType,
            rangeToInsertAdvertising = AdsListingUtils.checkRangePositionToInsertAdvertisingByTypeView(
                viewType,
            ),
            isPolePosition = search.hasPolePosition,
            requestsToServerCount = 1,
            isHighlightItem = isHighlightItem
        )
    }

    /**
     * The token is updated only after a successful response that has passed the hidden-ads filter,
     * so a failed request leaves loadKey unchanged and the same page can be retried.
     */
    private fun fetchAdsFromServer(filters: Map<String, Filter>) =
        adsRemoteDataSource.fetchAds(
            filters = filters.toFilterTextValueMap().toMap(),
            nextPage = loadKey ?: String.empty()
        ).flatMap { filterHiddenAds(it) }
            .doOnSuccess { loadKey = it.nextPage }

    /**
     * Removes ads that the signed-in account has hidden. A guest gets an empty hidden list, and if
     * any step fails, the response is returned unfiltered instead of failing the page.
     */
    fun filterHiddenAds(response: SearchResponse): Single<SearchResponse> {
        return accountRoomDataSource.getAccount()
            .map { it.toSession() }
            .flatMap { getHiddenAdListIds(it) }
            .map { response.filterHiddenAds(hiddenAdListIds = it) }
            .onErrorReturn { response }
    }

    /**
     * Favorite ids are fetched only for an authenticated session. A failed favorites request gives
     * the ids of the empty response, and other errors before the final mapping fall back to an
     * empty list, so favorites never make the page fail.
     */
    fun getFavoritesAndCombineWithAds(response: SearchResponse): Single<Search> =
        accountRoomDataSource.getAccount()
            .filter { it.toSession().isUserAuthenticated }
            .map { it.toSession() }
            .toSingle()
            .flatMap { session ->
                favoritesRemoteDataSource.fetchFavorites(
                    accessToken = session.authorizationTokenUuid,
                    userUuid = session.uuid
                )
                    .onErrorReturn { FavoritesResponse.getEmptyData() }
                    .map { it.data.listIds }
            }
            .onErrorReturn { listOf() }
            .map { favoriteIds ->
                response.toSearch()
                    .toSearchWithLocation(filters.toFilterTextValueMap())
                    .toSearchWithFavorites(favoriteIds)
            }

    private fun getHiddenAdListIds(session: Session): Single<List<HiddenAdEntity>> {
        return if (session.isUserAuthenticated) {
            hiddenAdsRoomDataSource.getHiddenAdsByAccountId(session.accountId)
        } else Single.just(listOf())
    }

    /**
     * Turns a page into stored list items and returns the full list, advertising slots included.
     * The stored advertising position is moved forward so that the next page's slots continue from
     * where this one stopped.
     */
    private fun insertAdvertisingInAdListAndAfterStoreInDB(dataResponseAndSearchDataStatus: Pair<Search, PageKeyRemoteValuesEntity>) =
        dataResponseAndSearchDataStatus.second.let { searchStatus ->
            dataResponseAndSearchDataStatus.first.toAdPagingEntityList()
                .toAdItemPagingEntityList(searchStatus.viewType).toMutableList()
                .also { adList ->
                    if (searchStatus.requestsToServerCount == 1 && searchStatus.isHighlightItem)
                        // Only the first request of a search with highlighting on gets the
                        // highlight item, placed at index 0 before advertising positions are
                        // worked out, so it counts toward them.
                        adList.add(
                            0,
                            AdItemPagingEntity.getHighlightPagingEntity(
                                index = 0,
                                type = searchStatus.viewType
                            )
                        )
                }.let { listAdPaging ->
                    AdsListingUtils.insertAdvertisingInAdListing(
                        listAdPaging,
                        searchStatus.firstAdvertisingPosition,
                        searchStatus.rangeToInsertAdvertising,
                        typeView = searchStatus.viewType
                    ).let { (listAdPagingWithAdvertising, newCurrentAdvertisingPosition) ->
                        searchStatus.firstAdvertisingPosition = newCurrentAdvertisingPosition
                        // Stores the plain ads first, then the updated status row with the new
                        // advertising position, then the list items that refer to the ads.
                        adsPagingRoomDataSource.storeAds(dataResponseAndSearchDataStatus.first.toAdPagingEntityList())
                            .andThen(pageKeyRemoteRoomValuesDataSource.insert(searchStatus))
                            .andThen(adItemPagingRoomDataSource.insertAdItemPagingList(listAdPagingWithAdvertising))
                            .toSingle { listAdPagingWithAdvertising }
                    }
                }
        }

    /**
     * isLoadMore is false for the first page (count 1) and true from the first append on (count 2
     * or more).
     */
    private fun sendDataResponseAndSearchStatusToViewModel(dataResponseAndSearchDataStatus: Pair<Search, PageKeyRemoteValuesEntity>): SearchListingStatusInfo {
        return SearchListingStatusInfo(
            search = dataResponseAndSearchDataStatus.first,
            isHighlightItem = isHighlightItem,
            filters = filters,
            isLoadMore = dataResponseAndSearchDataStatus.second.requestsToServerCount > 1
        ).also {
            searchListing.invoke(
                it
            )
        }
    }

    /**
     * The tables are always cleared; the flag is only passed through to the next step.
     */
    private fun validateIfIsNeedingDeleteData(wasNeedingDele: Boolean): Single<Boolean> =
        cleanTablesAdPagingAndRemoteKeyValues().toSingle { wasNeedingDele }

    /**
     * Reports the end of pagination once the last response carried no next-page token.
     */
    private fun validateLoadKeyStatusAndReturnPageMediatorResult(): MediatorResult =
        if (loadKey == null) {
            MediatorResult.Success(true)
        } else {
            MediatorResult.Success(false)
        }

    override fun loadSingle(
        loadType: LoadType,
        state: PagingState<Int, AdItemPagingWithAdDataEntity>
    ): Single<MediatorResult> {
        when (loadType) {
            // Only an empty token gives true: "" gives true, while "p2" or null give false. Either
            // way the tables are cleared before the fetch.
            LoadType.REFRESH -> {
                // true only for a present but empty load key
                return (loadKey?.isEmpty() == true).toSingle()
                    .flatMap { wasNeedingDelete ->
                        validateIfIsNeedingDeleteData(wasNeedingDelete)
                            .flatMap { wasDeletedData ->
                                loadKey = String.empty()
                                // The token was reset to empty just above, so a refresh always
                                // asks for the first page.
                                fetchAdsFromServer(filters = filters)
                                    .flatMap { response ->
                                        validateIfIsNeedingDeleteData(!wasDeletedData)
                                            .map { response }
                                            .flatMap { getFavoritesAndCombineWithAds(it) }
                                            .map {
                                                // Each refresh builds a new status row with
                                                // requestsToServerCount 1, which allows the
                                                // highlight item and resets advertising positions.
                                                it to createNewPageKeyRemoteValue(it)
                                            }
                                            .doOnSuccess { sendDataResponseAndSearchStatusToViewModel(it) }
                                            .flatMap { insertAdvertisingInAdListAndAfterStoreInDB(it) }
                                            .map { validateLoadKeyStatusAndReturnPageMediatorResult() }
                                    }.doOnError {
                                        // Fire-and-forget clean-up, so a failed refresh does not
                                        // leave the tables partly filled; the error itself is
                                        // still turned into a MediatorResult below.
                                        cleanTablesAdPagingAndRemoteKeyValues().subscribe()
                                    }
                            }
                    }
                    .onErrorReturn { checkErrorTypeAndReturnMediatorError(it) }
                    .runOnIo(scheduler)
            }
            // Items are only added at the end, so there is never anything to load before the first
            // page.
            LoadType.PREPEND -> {
                return Single.just(MediatorResult.Success(endOfPaginationReached = true))
            }
            LoadType.APPEND -> {
                // A null token means the last response had no next page, so the mediator stops
                // without a request.
                if (loadKey == null) {
                    return Single.just(MediatorResult.Success(endOfPaginationReached = true))
                }
                // zipWith waits for both the fetched page and the status rows written by the last
                // refresh. If that table is empty, the [0] lookup throws and the load ends as an
                // error result.
                return fetchAdsFromServer(filters = filters)
                    .flatMap { getFavoritesAndCombineWithAds(it) }
                    .zipWith(pageKeyRemoteRoomValuesDataSource.getValue())
                    { search, pageKeyRemoteRoomValuesEntityList ->
                        pageKeyRemoteRoomValuesEntityList[0].also {
                            // The counter goes up before the callback and storage, so the second
                            // page is reported with count 2 and isLoadMore true, and it gets no
                            // highlight item.
                            it.requestsToServerCount++
                        }.let {
                            search to it
                        }
                    }
                    .doOnSuccess { sendDataResponseAndSearchStatusToViewModel(it) }
                    .flatMap { insertAdvertisingInAdListAndAfterStoreInDB(it) }
                    .map { validateLoadKeyStatusAndReturnPageMediatorResult() }
                    .onErrorReturn { checkErrorTypeAndReturnMediatorError(it) }
                    .runOnIo(scheduler)
            }
            else -> throw PagingAdsErrorException("No load type founded")
        }
    }


}
