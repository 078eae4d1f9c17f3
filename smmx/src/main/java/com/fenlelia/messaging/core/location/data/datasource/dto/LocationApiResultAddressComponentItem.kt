package com.fenlelia.messaging.core.location.data.datasource.dto

import com.google.gson.annotations.SerializedName

/** A part of an address (route, street number, country, …) with the kinds it is. */
data class LocationApiResultAddressComponentItem(
    @SerializedName("long_name") val longName: String = "",
    @SerializedName("types") val types: List<String>? = null
)
