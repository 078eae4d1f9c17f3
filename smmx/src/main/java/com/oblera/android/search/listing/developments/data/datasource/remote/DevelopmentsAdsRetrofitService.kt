/*
 * Declares the two GET requests behind the data source. Their paths come from EndPointApi, and
 * each placeholder in a path is filled from the matching argument.
 */
package com.oblera.android.search.listing.developments.data.datasource.remote

import com.oblera.android.search.listing.developments.data.datasource.remote.model.AdUnitImageListResponse
import com.oblera.android.search.listing.developments.data.datasource.remote.model.AdUnitListResponse
import com.oblera.android.search.listing.developments.data.datasource.remote.model.EndPointApi
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit Definition for every available developments details api.
 */
interface DevelopmentsAdsRetrofitService {

    /**
     * listId replaces {list_id}, and the body is read as an object that holds a units array.
     */
    @GET(EndPointApi.DEVELOPMENTS_ADS_UNITS)
    fun fetchUnits(@Path("list_id") listId: String): Single<AdUnitListResponse>

    /**
     * Both ids fill the image path as {list_id}/{unit_id}; unitId goes into the URL as its decimal
     * text.
     */
    @GET(EndPointApi.DEVELOPMENTS_AD_UNIT_IMAGES)
    fun fetchUnitImages(
        @Path("list_id") listId: String,
        @Path("unit_id") unitId: Int
    ): Single<AdUnitImageListResponse>
}
