/*
 * Gson reads the orig_list_time object of AdLifeTimeResponse into this label and value.
 */
package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

data class AdOriginListTimeResponse(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: Long
)
