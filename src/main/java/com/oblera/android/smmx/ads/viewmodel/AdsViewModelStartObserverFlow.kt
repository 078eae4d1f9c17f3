/*
 * Wraps a paging flow so that collecting it collects the source through an
 * AdsViewModelStartObserverCollector built from the downstream collector and the model.
 */
package com.oblera.android.smmx.ads.viewmodel

import androidx.paging.PagingData
import com.oblera.android.search.listing.ads.domain.models.PagingAdListData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow observed by AdsViewModel; every value of the source goes through AdsViewModelStartObserverCollector.
class AdsViewModelStartObserverFlow(
    private val source: Flow<PagingData<PagingAdListData>>,
    private val model: AdsViewModel
) : Flow<PagingData<PagingAdListData>> {

    /**
     * Each collect call starts a new collection of the source with a fresh collector; no values
     * are cached between calls.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<PagingAdListData>>) {
        source.collect(AdsViewModelStartObserverCollector(collector, model))
    }
}
