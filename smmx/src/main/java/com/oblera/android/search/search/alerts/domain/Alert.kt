/*
 * Domain alert handed out by the use cases. Its id carries the entity's alertId.
 */
package com.oblera.android.search.search.alerts.domain

data class Alert(
    val id: String,
    val title: String,
    val createdAt: String,
    val filters: Map<String, String>,
)
