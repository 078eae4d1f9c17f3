/*
 * Maps a domain Report to the remote AbuseReportRequest by nesting its fields in a ReportRequest.
 */
package com.oblera.android.search.listing.ads.domain.models

import com.oblera.android.search.listing.ads.data.datasource.remote.models.AbuseReportRequest
import com.oblera.android.search.listing.ads.data.datasource.remote.models.ReportRequest

/**
 * Report.reason becomes reportReason, while email, message and acceptConditions keep their names.
 */
fun Report.toAbuseReportRequest(): AbuseReportRequest =
    AbuseReportRequest(
        reportRequest = ReportRequest(
            email = email,
            message = message,
            reportReason = reason,
            acceptConditions = acceptConditions
        )
    )
