package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only name is non-null; since and userUuid may be absent from the response.
 */
data class AdAccountResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("since")
    val since: String?,
    @SerializedName("user_uuid")
    val userUuid: String?
)
