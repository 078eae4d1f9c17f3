package com.oblera.android.user.trust.data.model

import cg.c

/**
 * Same shape as the list time response, read from the orig_list_time key.
 */
data class AdOriginListTimeResponse(
    @c("label")
    val label: String,
    @c("value")
    val value: Long
)
