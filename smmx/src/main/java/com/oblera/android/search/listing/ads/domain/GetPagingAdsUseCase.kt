/*
 * Exposes paged ads as a coroutine Flow of PagingData, plus a Completable that reorders stored ads
 * by view type. The paging and the sorting both run inside AdsPagingRepository.
 */
package com.oblera.android.search.listing.ads.domain

import androidx.paging.PagingData
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingWithAdDataEntity
import com.oblera.android.search.listing.ads.data.repository.AdsPagingRepository
import com.oblera.android.search.listing.ads.domain.models.SearchListingStatusInfo
import com.oblera.android.search.search.filters.domain.Filter
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.Flow

class GetPagingAdsUseCase(
    private val adsPagingRepository: AdsPagingRepository,
    private val scheduler: Scheduler
) {

    /**
     * Unlike the Rx methods, this hands the scheduler to the repository instead of using runOnIo.
     * searchListingData is passed through for the repository to call with status info.
     */
    fun getPagingAds(
        filters: Map<String, Filter>,
        refresh: Boolean,
        searchListingData: (SearchListingStatusInfo) -> Unit
    ): Flow<PagingData<AdItemPagingWithAdDataEntity>> =
        adsPagingRepository.fetchAdsPagingFlow(filters, refresh, scheduler, searchListingData)

    /**
     * viewTypePosition and refresh are forwarded unchanged; the Completable reports only success
     * or error.
     */
    fun sortAdsListByViewTypeInDatabase(viewTypePosition: Int, refresh: Boolean): Completable =
        adsPagingRepository.sortAdsListByViewTypeInDatabase(viewTypePosition, refresh)
            .runOnIo(scheduler)
}
