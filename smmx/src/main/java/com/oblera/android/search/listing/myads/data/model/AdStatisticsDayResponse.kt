package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

/**
 * Per-day statistics, stored as separate Gson-mapped lists of date strings and integer counts; the
 * Kotlin property phoneView reads the JSON key phone_views.
 */
data class AdStatisticsDayResponse(
    @SerializedName("dates") val dates: List<String>,
    @SerializedName("mails") val mails: List<Int>,
    @SerializedName("phone_views") val phoneView: List<Int>,
    @SerializedName("views") val views: List<Int>,
    @SerializedName("phone_view_leads") val phoneViewLeads: List<Int>
)
