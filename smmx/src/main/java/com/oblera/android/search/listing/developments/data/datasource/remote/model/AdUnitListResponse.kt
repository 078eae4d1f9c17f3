/*
 * Holds the units array returned by the units request.
 */
package com.oblera.android.search.listing.developments.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class AdUnitListResponse(
    @SerializedName("units") val adUnitList: List<AdUnitResponse>
)
