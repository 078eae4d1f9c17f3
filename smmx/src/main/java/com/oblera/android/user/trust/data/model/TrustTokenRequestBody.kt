/*
 * Gson request body that serializes the uuid under the JSON key "uuid".
 */
package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

data class TrustTokenRequestBody(
    @SerializedName("uuid")
    val uuid: String
)
