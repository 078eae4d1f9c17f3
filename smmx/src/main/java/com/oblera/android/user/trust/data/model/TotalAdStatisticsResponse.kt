/*
 * Gson model of an ad's total statistics: mail, phone-view and view counts, each held as a Long.
 */
package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

data class TotalAdStatisticsResponse(
    @SerializedName("mails")
    val mails: Long,
    @SerializedName("phone_views")
    val phoneView: Long,
    @SerializedName("views")
    val views: Long
)
