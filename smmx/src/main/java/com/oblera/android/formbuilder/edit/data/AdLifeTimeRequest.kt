/*
 * Gson model of an ad's lifetime: the nested "orig_list_time" object, an Int "remaining_days"
 * count and a "renew_prompt" flag.
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdLifeTimeRequest(
    @SerializedName("orig_list_time")
    val origListTime: AdOriginListTimeRequest,

    @SerializedName("remaining_days")
    val remainingDays: Int,

    @SerializedName("renew_prompt")
    val renewPrompt: Boolean
)
