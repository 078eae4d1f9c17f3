/*
 * Turns Room rows into domain Alerts: the local row id is dropped and alertId becomes id.
 */
package com.oblera.android.search.search.alerts.data.datasource.room.model

import com.oblera.android.search.search.alerts.domain.Alert

fun AlertEntity.toAlert() = Alert(
    id = alertId,
    title = title,
    createdAt = createdAt,
    filters = filters
)

fun List<AlertEntity>.toAlertList() = map { it.toAlert() }
