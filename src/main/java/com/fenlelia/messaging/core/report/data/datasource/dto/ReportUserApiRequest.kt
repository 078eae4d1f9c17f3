package com.fenlelia.messaging.core.report.data.datasource.dto

import cg.c

/**
 * The whole reason object is sent under "reason", not just its id.
 */
internal data class ReportUserApiRequest(
    @c("reason") val reason: ReportReasonApiResult,
    @c("reported_user_id") val reportedUserId: String,
    @c("item_type") val itemType: String,
    @c("item_id") val itemId: String,
    @c("report_tracking_id") val reportTrackingId: String
)
