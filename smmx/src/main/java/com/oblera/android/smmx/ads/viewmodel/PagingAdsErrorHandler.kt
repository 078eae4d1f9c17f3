/*
 * Serves as a catch handler for the paging ads flow. Whatever error arrives, it throws a new
 * PagingAdsErrorException with a fixed message. The incoming throwable is not passed to it, and
 * nothing is emitted to the collector.
 */
package com.oblera.android.smmx.ads.viewmodel

import androidx.paging.PagingData
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingWithAdDataEntity
import com.oblera.android.search.listing.exceptions.PagingAdsErrorException
import kotlinx.coroutines.flow.FlowCollector

internal class PagingAdsErrorHandler {
    operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<PagingData<AdItemPagingWithAdDataEntity>>, e: Throwable) {
        throw PagingAdsErrorException("get paging ads error")
    }
}
