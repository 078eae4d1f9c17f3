package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

/**
 * Wire form of a code and label pair; keys come from annotations.
 */
data class AdEnumResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("label")
    val label: String
)
