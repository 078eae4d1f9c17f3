package com.oblera.android.user.trust.data.model

import cg.c

/**
 * Wire form of the list time; value is a Long, not an Int.
 */
data class AdListTimeResponse(
    @c("label")
    val label: String,
    @c("value")
    val value: Long
)
