package com.oblera.android.search.search.alerts.data.datasource.remote

import com.oblera.android.core.network.Base64Provider
import io.reactivex.rxjava3.core.z_2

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
    ): z_2<AlertDataResponse> {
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
    ): z_2<AlertDeleteResponse> {
        return alertsRetrofitService.deleteAlert(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            uuid,
            alertId
        )
    }

    fun fetchAlerts(authorizationTokenUuid: String, uuid: String): z_2<AlertsDataResponse> {
        return alertsRetrofitService.fetchAlerts(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            uuid
        )
    }
}
