/*
 * Offers two read paths over AlertsRepository, each with runOnIo(scheduler) applied. getAlerts
 * takes no credentials. fetchAlerts forwards the authorization token uuid and the uuid to the
 * repository's fetchAlerts. Both deliver a list of domain Alerts.
 */
package com.oblera.android.search.search.alerts.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.search.alerts.data.AlertsRepository
import io.reactivex.rxjava3.core.Single

class GetAlertsUseCase(
    private val alertsRepository: AlertsRepository,
    private val scheduler: Scheduler,
) {

    fun getAlerts(): Single<List<Alert>> {
        return alertsRepository
            .getAlerts()
            .runOnIo(scheduler)
    }

    fun fetchAlerts(authorizationTokenUuid: String, uuid: String): Single<List<Alert>> {
        return alertsRepository
            .fetchAlerts(authorizationTokenUuid, uuid)
            .runOnIo(scheduler)
    }
}
