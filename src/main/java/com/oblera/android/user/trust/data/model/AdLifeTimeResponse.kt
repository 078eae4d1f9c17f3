package com.oblera.android.user.trust.data.model

import cg.c

/**
 * Remaining days and renew prompt describe how long the listing stays live.
 */
data class AdLifeTimeResponse(
    @c("orig_list_time")
    val origListTime: AdOriginListTimeResponse,
    @c("remaining_days")
    val remainingDays: Int,
    @c("renew_prompt")
    val renewPrompt: Boolean
)
