/*
 * Holds a token's type string and its integer balance, parsed from JSON.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class UpsellTokenResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("balance")
    val balance: Int
)
