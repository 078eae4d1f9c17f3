/*
 * Gson model for one instance inside a premium product's stats; timestamps stay raw strings and
 * are not parsed as dates.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.google.gson.annotations.SerializedName

data class InstanceStatsResponse(
    @SerializedName("active") val active: Boolean?,
    @SerializedName("currentIteration") val currentIteration: Int?,
    @SerializedName("lastExecutionAt") val lastExecutionAt: String?,
    @SerializedName("maxIterations") val maxIterations: Int?,
    @SerializedName("nextExecutionAt") val nextExecutionAt: String?,
    @SerializedName("startsAt") val startsAt: String,
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String
)
