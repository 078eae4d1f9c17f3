package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of ad event statistics for 24 hours, seven days and all time. Any period may be null
 * when absent.
 */
data class AdEventsResponse(
    @SerializedName("24h")
    val last24Hours: AdStatisticsAccountResponse?,

    @SerializedName("7d")
    val last7Days: AdStatisticsAccountResponse?,

    @SerializedName("total")
    val total: AdStatisticsAccountResponse?
)
