/*
 * Gson model of an integration context with its actions; the completion flag is private and read
 * only inverted, through isNotCompleted.
 */
package com.fenlelia.messaging.core.integration.data.datasource.dto

import com.google.gson.annotations.SerializedName

class IntegrationContextApiResult(
    private val isCompleted: Boolean,
    val updated: String,
    val created: String,
    @SerializedName("actions")
    val actionApiResults: List<IntegrationContextActionApiResult>,
    @SerializedName("integration_name")
    val integrationName: String,
    val message: String
) {
    fun isNotCompleted(): Boolean {
        return !isCompleted
    }
}
