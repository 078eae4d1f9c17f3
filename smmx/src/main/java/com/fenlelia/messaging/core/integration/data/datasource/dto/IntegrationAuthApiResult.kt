package com.fenlelia.messaging.core.integration.data.datasource.dto

import com.google.gson.annotations.SerializedName

/** The address where the user authorises the integration. */
data class IntegrationAuthApiResult(@SerializedName("flowUrl") val flowUrl: String)
