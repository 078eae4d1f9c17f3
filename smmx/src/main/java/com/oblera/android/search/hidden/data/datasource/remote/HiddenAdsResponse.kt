/*
 * Gson envelope for the fetch response; ids sit under data.
 */
package com.oblera.android.search.hidden.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class HiddenAdsResponse(
    @SerializedName("data")
    val data: HiddenAdsDataResponse
)
