/*
 * Gson model wrapping a single ad under the "ad" key.
 */
package com.oblera.android.messaging.model

import com.google.gson.annotations.SerializedName

data class AdListResponse(
    @SerializedName("ad")
    val ad: AdResponse
)
