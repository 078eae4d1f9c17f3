/*
 * Extension mappers turn the Gson reply models into the domain Alert and the Room AlertEntity.
 * Both targets take the same id, title and filters. Both rewrite createdAt from the server's
 * "yyyy-MM-dd'T'HH:mm:ss" pattern into a Spanish display string through changeDateFormat. List
 * replies map element by element through the single-alert mappers.
 */
package com.oblera.android.search.search.alerts.data.datasource.remote

import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.search.search.alerts.data.datasource.room.model.AlertEntity
import com.oblera.android.search.search.alerts.domain.Alert

/**
 * Unwraps data and then alert before mapping, so the reply must carry both levels.
 */
fun AlertDataResponse.toAlert(): Alert =
    alertSingleResponse.alertResponse.toAlert()

/**
 * The stored createdAt is already the display string, not the server timestamp. A null
 * listingFilters is stored as an empty map.
 */
fun AlertResponse.toAlertEntity(): AlertEntity = AlertEntity(
    alertId = this.id,
    title = this.title,
    createdAt = this.createdAt.changeDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss",
        "'Creada el 'dd MMMM yyyy"
    ),
    filters = this.listingFilters ?: emptyMap()
)

/**
 * Keeps list order, and an empty alert list gives an empty result.
 */
fun AlertsDataResponse.toAlertEntityList(): List<AlertEntity> =
    this.alertsResponse.alertResponseList.map { it.toAlertEntity() }

fun AlertsDataResponse.toAlertList(): List<Alert> = this.alertsResponse.alertResponseList.map { it.toAlert() }

/**
 * Makes the same field choices as toAlertEntity, so keep the two in step when changing either.
 */
fun AlertResponse.toAlert(): Alert = Alert(
    id = this.id,
    title = this.title,
    createdAt = this.createdAt.changeDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss",
        "'Creada el 'dd MMMM yyyy"
    ),
    filters = this.listingFilters ?: emptyMap()
)
