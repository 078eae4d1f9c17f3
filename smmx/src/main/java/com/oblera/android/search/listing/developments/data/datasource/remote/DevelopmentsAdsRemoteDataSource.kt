/*
 * Wraps the Retrofit service for the units and images of a development listing and passes each
 * call straight through. Callers get the service's Single unchanged, so a request runs only once
 * it is subscribed, and failures arrive as errors on that Single.
 */
package com.oblera.android.search.listing.developments.data.datasource.remote

import com.oblera.android.search.listing.developments.data.datasource.remote.model.AdUnitImageListResponse
import com.oblera.android.search.listing.developments.data.datasource.remote.model.AdUnitListResponse
import io.reactivex.rxjava3.core.Single

/**
 * DS class to invoke remote services for developments details.
 */
class DevelopmentsAdsRemoteDataSource(
    private val developmentsAdsRetrofitService: DevelopmentsAdsRetrofitService
) {

    /**
     * Returns the units for one list id as raw responses; mapping them to domain models happens in
     * the converters.
     */
    fun fetchUnits(listId: String): Single<AdUnitListResponse> {
        return developmentsAdsRetrofitService.fetchUnits(listId)
    }

    fun fetchUnitImages(listId: String, unitId: Int): Single<AdUnitImageListResponse> {
        return developmentsAdsRetrofitService.fetchUnitImages(listId, unitId)
    }
}
