package com.fenlelia.messaging.core.location.data.datasource.dto

import com.google.gson.annotations.SerializedName

/** One result of the reverse geocoding service. */
data class LocationAddressDTO(
    @SerializedName("formatted_address") val formattedAddress: String = "",
    @SerializedName("address_components") val addressComponents: List<LocationApiResultAddressComponentItem> = emptyList()
)
