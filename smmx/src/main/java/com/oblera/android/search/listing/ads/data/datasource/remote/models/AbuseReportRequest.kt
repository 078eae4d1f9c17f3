/*
 * Gson request body that wraps a ReportRequest under the JSON key report.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class AbuseReportRequest(
    @SerializedName("report")
    val reportRequest: ReportRequest
)
