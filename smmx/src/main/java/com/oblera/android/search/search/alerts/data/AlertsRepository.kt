/*
 * Coordinates search alerts between a remote service and a Room cache. Reads come only from the
 * cache, a fetch replaces the cache with the server's list, creation goes only to the server, and
 * deletion removes an alert remotely before locally.
 */
package com.oblera.android.search.search.alerts.data

import com.oblera.android.search.search.alerts.data.datasource.remote.AlertRequest
import com.oblera.android.search.search.alerts.data.datasource.remote.AlertsRemoteDataSource
import com.oblera.android.search.search.alerts.data.datasource.remote.toAlert
import com.oblera.android.search.search.alerts.data.datasource.remote.toAlertEntityList
import com.oblera.android.search.search.alerts.data.datasource.remote.toAlertList
import com.oblera.android.search.search.alerts.data.datasource.room.AlertsRoomDataSource
import com.oblera.android.search.search.alerts.data.datasource.room.model.toAlertList
import com.oblera.android.search.search.alerts.domain.Alert
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AlertsRepository(
    private val alertsRemoteDataSource: AlertsRemoteDataSource,
    private val alertsRoomDataSource: AlertsRoomDataSource
) {
    fun getAlerts(): Single<List<Alert>> {
        return alertsRoomDataSource.getAlerts().map { it.toAlertList() }
    }

    fun fetchAlerts(authorizationTokenUuid: String, uuid: String): Single<List<Alert>> {
        // The cache is cleared before the request is made, so a failing remote fetch leaves it
        // empty.
        return alertsRoomDataSource.deleteAlerts()
            .andThen(alertsRemoteDataSource.fetchAlerts(authorizationTokenUuid, uuid))
            .flatMap { response -> alertsRoomDataSource.storeAlerts(response.toAlertEntityList()).toSingle { response } }
            .map { it.toAlertList() }
    }

    fun createAlert(authorizationTokenUuid: String, uuid: String, filters: Map<String, String>): Single<Alert> =
        alertsRemoteDataSource.createAlert(
            authorizationTokenUuid = authorizationTokenUuid,
            uuid = uuid,
            alertRequest = AlertRequest(filters)
        ).map { it.toAlert() }

    fun deleteAlert(authorizationTokenUuid: String, uuid: String, alertId: String): Completable = alertsRemoteDataSource
        .deleteAlert(authorizationTokenUuid, uuid, alertId)
        .flatMapCompletable { alertsRoomDataSource.deleteAlert(alertId) }
}
