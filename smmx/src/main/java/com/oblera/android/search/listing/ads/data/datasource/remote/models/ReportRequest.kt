/*
 * JSON body that Gson builds for a report request, using snake_case keys.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

/**
 * acceptConditions is written as a JSON boolean, unlike the string fields beside it.
 */
data class ReportRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("report_reason")
    val reportReason: String,
    @SerializedName("accept_conditions")
    val acceptConditions: Boolean
)
