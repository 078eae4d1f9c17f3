/*
 * Gson model that reads the trust token from the "token" JSON field.
 */
package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

data class TrustTokenResponse(
    @SerializedName("token")
    val token: String
)
