/*
 * An ad's account as Gson reads it: a name, plus optional since and user_uuid values.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class AdAccountResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("since")
    val since: String?,
    @SerializedName("user_uuid")
    val userUuid: String?
)
