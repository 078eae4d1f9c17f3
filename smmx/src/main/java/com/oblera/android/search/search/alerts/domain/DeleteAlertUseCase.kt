/*
 * Deletes one alert by alertId through AlertsRepository, forwarding the authorization token uuid
 * and the uuid. runOnIo(scheduler) is applied to the Completable, which reports completion or an
 * error.
 */
package com.oblera.android.search.search.alerts.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.search.alerts.data.AlertsRepository
import io.reactivex.rxjava3.core.Completable

class DeleteAlertUseCase(
    private val alertsRepository: AlertsRepository,
    private val scheduler: Scheduler,
) {

    fun deleteAlert(authorizationTokenUuid: String, uuid: String, alertId: String): Completable {
        return alertsRepository
            .deleteAlert(authorizationTokenUuid, uuid, alertId)
            .runOnIo(scheduler)
    }
}
