/*
 * Gson model holding the list of abuse reasons read from the JSON key abuse_reasons.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class AbuseReasonListResponse(
    @SerializedName("abuse_reasons")
    val abuseReasonsResponse: List<AbuseReasonResponse>
)
