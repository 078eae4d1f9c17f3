/*
 * Gson model mapping the JSON list_ids array to listIds.
 */
package com.oblera.android.search.hidden.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class HiddenAdsDataResponse(
    @SerializedName("list_ids")
    val listIds: List<String>,
)
