/*
 * Gson model whose "addresses" object maps keys to address details.
 */
package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

data class AddressByIdResponse(
    @SerializedName("addresses")
    val addressResponse: Map<String, AddressInformationResponse>
)
