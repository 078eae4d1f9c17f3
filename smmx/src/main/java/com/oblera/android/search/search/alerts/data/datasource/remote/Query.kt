/*
 * Placeholder names here must match the braces in the EndPointApi paths.
 */
package com.oblera.android.search.search.alerts.data.datasource.remote

object Query {
    const val UUID = "uuid"
    const val ALERT_ID = "alert_id"
}
