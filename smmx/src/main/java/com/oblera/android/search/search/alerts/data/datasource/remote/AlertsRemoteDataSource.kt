/*
 * Forwards each alerts call to the Retrofit service, converting the token into the Authorization
 * value first and passing the rest unchanged. The service's Single is returned as is, so
 * subscribers own errors and scheduling.
 */
package com.oblera.android.search.search.alerts.data.datasource.remote

import com.oblera.android.core.network.Base64Provider
import io.reactivex.rxjava3.core.Single

/**
 * Adapts caller tokens into Basic auth headers before each service call.
 */
class AlertsRemoteDataSource(
    private val alertsRetrofitService: AlertsRetrofitService,
    private val base64Provider: Base64Provider
) {

    fun createAlert(
        authorizationTokenUuid: String,
        uuid: String,
        alertRequest: AlertRequest
    ): Single<AlertDataResponse> {
        // The header value is rebuilt from the token on every call, never cached.
        return alertsRetrofitService.createAlert(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            uuid,
            alertRequest
        )
    }

    fun deleteAlert(
        authorizationTokenUuid: String,
        uuid: String,
        alertId: String
    ): Single<AlertDeleteResponse> {
        // uuid selects the account and alertId the alert; both fill path segments.
        return alertsRetrofitService.deleteAlert(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            uuid,
            alertId
        )
    }

    fun fetchAlerts(authorizationTokenUuid: String, uuid: String): Single<AlertsDataResponse> {
        return alertsRetrofitService.fetchAlerts(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            uuid
        )
    }
}
