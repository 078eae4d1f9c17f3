/*
 * Gson fills label and value from the JSON keys of the same names.
 */
package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

data class AdListTimeResponse(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: Long
)
