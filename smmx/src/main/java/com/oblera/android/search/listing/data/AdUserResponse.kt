/*
 * Wraps the ad's user JSON object, exposing only its account object.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class AdUserResponse(

    @SerializedName("account")
    val adAccountResponse: AdAccountResponse
)
