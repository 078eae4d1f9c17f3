package com.oblera.android.user.model

import cg.c

/**
 * The payload key "7d" is not a legal property name, so the annotation value carries the key.
 */
data class AdEventsStatisticsResponse(
    @c("7d") val last7Days: AdEventsLast7DaysStatisticsResponse
)
