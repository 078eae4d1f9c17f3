/*
 * One ad detail as Gson reads it: either a single code/label value or a list of them, and both may
 * be null.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class AdDetailResponse(
    @SerializedName("single")
    val single: AdEnumResponse?,
    @SerializedName("multiple")
    val multiple: List<AdEnumResponse>?
)
