/*
 * Gson model that maps the nested account JSON object to AdAccountResponse.
 */
package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

data class AdUserResponse(
    @SerializedName("account")
    val adAccountResponse: AdAccountResponse
)
