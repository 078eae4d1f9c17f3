/*
 * Retrofit interface for an account's alert endpoints. Each call returns an RxJava Single that
 * emits the parsed body once. Every call needs the Authorization header value and the account
 * uuid, which fills the path placeholder.
 */
package com.oblera.android.search.search.alerts.data.datasource.remote

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AlertsRetrofitService {

    /**
     * Uses the same path as fetchAlerts, so only the HTTP method tells creating apart from
     * listing.
     */
    @POST(EndPointApi.CREATE_ALERT)
    fun createAlert(
        @Header("Authorization") authorizationTokenUuid: String,
        @Path(Query.UUID) uuid: String,
        @Body query: AlertRequest
    ): Single<AlertDataResponse>

    /**
     * Fills both the uuid and alert_id path segments, and the reply is the status wrapper.
     */
    @DELETE(EndPointApi.DELETE_ALERT)
    fun deleteAlert(
        @Header("Authorization") authorizationTokenUuid: String,
        @Path(Query.UUID) uuid: String,
        @Path(Query.ALERT_ID) alertId: String
    ): Single<AlertDeleteResponse>

    @GET(EndPointApi.GET_ALERTS)
    fun fetchAlerts(
        @Header("Authorization") authorizationTokenUuid: String,
        @Path(Query.UUID) uuid: String
    ): Single<AlertsDataResponse>
}
