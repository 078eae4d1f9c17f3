package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model pairing the seven-day counts with their changes, both with the same per-event fields.
 */
data class AdEventsLast7DaysStatisticsResponse(
    @SerializedName("change")
    val change: AdStatisticsAccountResponse,

    @SerializedName("count")
    val count: AdStatisticsAccountResponse
)
