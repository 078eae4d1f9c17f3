/*
 * Gson model of an ad's summed counters: mails, views, phone views and phone view leads, each
 * parsed as a Long.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class TotalAdStatisticsResponse(
    @SerializedName("mails") val mails: Long,
    @SerializedName("phone_views") val phoneView: Long,
    @SerializedName("views") val views: Long,
    @SerializedName("phone_view_leads") val phoneViewLeads: Long,
)
