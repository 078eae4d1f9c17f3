package com.oblera.android.messaging.model

import com.google.gson.annotations.SerializedName

/***
 * This is a representation of an object from a service as a POJO
 *
 */
data class MessagingAdsResponse(
    @SerializedName("list_ads")
    val adListResponse: List<AdListResponse>
)
