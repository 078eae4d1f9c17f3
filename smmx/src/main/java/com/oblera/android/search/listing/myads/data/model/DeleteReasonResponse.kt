/*
 * One delete reason with its String code, a display label and an allow_message flag mapped to
 * allowMessage.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class DeleteReasonResponse(
    @SerializedName("allow_message") val allowMessage: Boolean,
    @SerializedName("code") val code: String,
    @SerializedName("label") val label: String
)
