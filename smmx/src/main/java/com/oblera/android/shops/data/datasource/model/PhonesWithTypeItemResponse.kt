/*
 * Pairs a phone number from JSON with its type, given as both an integer id and text.
 */
package com.oblera.android.shops.data.datasource.model

import com.google.gson.annotations.SerializedName

data class PhonesWithTypeItemResponse(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("type_id")
    val typeId: Int,
    @SerializedName("type")
    val type: String
)
