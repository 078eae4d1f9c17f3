/*
 * Request body naming the user, the item by id and type, the partner and the integration. All five
 * fields are required non-null Strings sent under their own names.
 */
package com.fenlelia.messaging.core.integration.data.datasource.dto

import com.google.gson.annotations.SerializedName

/**
 * Asks the server for the address where the user authorises a third-party integration for one
 * conversation (its item and partner).
 */
data class GetIntegrationAuthTokenRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("itemId") val itemId: String,
    @SerializedName("itemType") val itemType: String,
    @SerializedName("partnerId") val partnerId: String,
    @SerializedName("integrationName") val integrationName: String
) {
    companion object {
        /**
         * Forwards its arguments in order; since all five are Strings, swapping two at a call site
         * still compiles, so named arguments are the safer way to call it.
         */
        fun create(
            userId: String,
            itemId: String,
            itemType: String,
            partnerId: String,
            integrationName: String
        ) = GetIntegrationAuthTokenRequest(userId, itemId, itemType, partnerId, integrationName)
    }
}
