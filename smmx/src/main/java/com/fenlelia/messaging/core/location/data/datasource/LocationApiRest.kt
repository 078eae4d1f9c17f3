/*
 * Retrofit reverse-geocoding service: latlng and key go into the query string, and the JSON parses
 * into LocationApiResult.
 */
package com.fenlelia.messaging.core.location.data.datasource

import com.fenlelia.messaging.core.location.data.datasource.dto.LocationApiResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Reverse geocoding under the locator's location host.
 */
interface LocationApiRest {

    /**
     * Retrofit leaves a null key out of the query string.
     */
    @GET("maps/api/geocode/json")
    fun getLocationAddress(
        @Query("latlng") latLng: String,
        @Query("key") key: String?
    ): Observable<LocationApiResult>
}
