package com.fenlelia.messaging.core.location.data.datasource.dto

import com.google.gson.annotations.SerializedName

/** The reverse geocoding answer: the addresses found, best first. */
data class LocationApiResult(
    @SerializedName("results") val results: List<LocationAddressDTO>? = null
)
