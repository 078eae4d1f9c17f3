/*
 * Relative alert endpoint paths whose {uuid} and {alert_id} placeholders are filled by Retrofit
 * @Path values named in Query.
 */
package com.oblera.android.search.search.alerts.data.datasource.remote

object EndPointApi {
    // Alerts
    const val GET_ALERTS = "alerts/v1/private/account/{uuid}/alert"
    const val CREATE_ALERT = "alerts/v1/private/account/{uuid}/alert"
    const val DELETE_ALERT = "alerts/v1/private/account/{uuid}/alert/{alert_id}"
}
