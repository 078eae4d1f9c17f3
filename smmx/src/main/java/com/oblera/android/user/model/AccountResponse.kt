/*
 * Gson model of the account response. The account is the only non-null field, and the token type
 * and access token feed the authorization strings built by the mappers.
 */
package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

data class AccountResponse(
    @SerializedName("access_token")
    val accessToken: String?,

    @SerializedName("account")
    val userAccountResponse: UserAccountResponse,

    @SerializedName("ad_counts")
    val adCountsResponse: AdCountsResponse?,

    @SerializedName("ad_events")
    val adEventsResponse: AdEventsResponse?,

    @SerializedName("token_type")
    val tokenType: String?
)
