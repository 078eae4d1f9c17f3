/*
 * Gson maps the snake_case JSON keys onto these fields through @SerializedName, with the original
 * listing time nested as its own object.
 */
package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

data class AdLifeTimeResponse(
    @SerializedName("orig_list_time")
    val origListTime: AdOriginListTimeResponse,
    @SerializedName("remaining_days")
    val remainingDays: Int,
    @SerializedName("renew_prompt")
    val renewPrompt: Boolean
)
