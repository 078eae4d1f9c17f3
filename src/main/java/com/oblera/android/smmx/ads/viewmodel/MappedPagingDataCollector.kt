/*
 * Adapts an untyped flow collector for the ads list. Each emitted value is cast to paging data of
 * joined ad rows. The view model then maps it into display items, using its banner manager. The
 * result is re-emitted to the wrapped downstream collector, which suspends until that collector
 * accepts it.
 */
package com.oblera.android.smmx.ads.viewmodel

import androidx.paging.PagingData
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingWithAdDataEntity
import com.oblera.android.search.listing.ads.domain.models.PagingAdListData
import kotlinx.coroutines.flow.FlowCollector

internal class MappedPagingDataCollector<T>(private val unsafeFlow: FlowCollector<PagingData<PagingAdListData>>, private val viewModel: AdsViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // the upstream flow emits PagingData<AdItemPagingWithAdDataEntity>
        @Suppress("unchecked_cast")
        val data = value as PagingData<AdItemPagingWithAdDataEntity>

        val pagingData = viewModel.mapPagingDataAdPagingEntityToAdOrAdAdvertising(data, viewModel.mManagerBanner)

        unsafeFlow.emit(pagingData)
    }
}
