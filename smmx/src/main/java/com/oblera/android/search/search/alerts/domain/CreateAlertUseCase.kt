/*
 * Creates an alert through AlertsRepository, forwarding the authorization token uuid, the uuid and
 * the filters map. runOnIo(scheduler) is applied to the returned Single, which delivers the
 * created Alert or an error to the subscriber.
 */
package com.oblera.android.search.search.alerts.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.search.alerts.data.AlertsRepository
import io.reactivex.rxjava3.core.Single

class CreateAlertUseCase(
    private val alertsRepository: AlertsRepository,
    private val scheduler: Scheduler,
) {

    fun createAlert(authorizationTokenUuid: String, uuid: String, filters: Map<String, String>): Single<Alert> {
        return alertsRepository
            .createAlert(authorizationTokenUuid, uuid, filters)
            .runOnIo(scheduler)
    }
}
