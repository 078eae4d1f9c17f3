/*
 * Gson envelope mapping the top-level data key to HighlightDataResponse.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.google.gson.annotations.SerializedName

data class HighlightResponse(
    @SerializedName("data") val highlightData: HighlightDataResponse
)
