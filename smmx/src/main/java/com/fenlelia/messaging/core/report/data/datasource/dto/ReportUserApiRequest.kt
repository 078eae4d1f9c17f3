/*
 * The request body for reporting a user, with snake_case keys for Gson.
 */
package com.fenlelia.messaging.core.report.data.datasource.dto

import com.google.gson.annotations.SerializedName

/**
 * The chosen reason is sent whole, nested as the same type the reasons endpoint returns.
 */
data class ReportUserApiRequest(
    @SerializedName("reason") val reason: ReportReasonApiResult,
    @SerializedName("reported_user_id") val reportedUserId: String,
    @SerializedName("item_type") val itemType: String,
    @SerializedName("item_id") val itemId: String,
    @SerializedName("report_tracking_id") val reportTrackingId: String
)
