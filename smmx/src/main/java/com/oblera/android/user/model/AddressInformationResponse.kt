/*
 * Gson model of one address's details, read entry by entry by the converters in AddressApiModel.
 * Every field is nullable, so a key absent from the JSON leaves that field null.
 */
package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

data class AddressInformationResponse(
    @SerializedName("exteriorInfo")
    val exteriorInfo: String?,
    @SerializedName("interiorInfo")
    val interiorInfo: String?,
    @SerializedName("region")
    val region: Int?,
    @SerializedName("municipality")
    val municipality: Int?,
    @SerializedName("area")
    val area: Int?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("zipCode")
    val zipCode: String?,
)
