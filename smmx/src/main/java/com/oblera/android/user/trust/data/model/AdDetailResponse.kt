package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, unlike AdDetail where single and multiple are required.
 */
data class AdDetailResponse(
    @SerializedName("single")
    val single: AdEnumResponse?,
    @SerializedName("multiple")
    val multiple: List<AdEnumResponse>?
)
