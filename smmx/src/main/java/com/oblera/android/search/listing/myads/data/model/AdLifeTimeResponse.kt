/*
 * Gson model with the original listing time, a remaining-days count and a renew-prompt flag; Gson
 * can leave the non-null origListTime null if the key is absent.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class AdLifeTimeResponse(
    @SerializedName("orig_list_time") val origListTime: AdOriginListTimeResponse,
    @SerializedName("remaining_days") val remainingDays: Int,
    @SerializedName("renew_prompt") val renewPrompt: Boolean
)
