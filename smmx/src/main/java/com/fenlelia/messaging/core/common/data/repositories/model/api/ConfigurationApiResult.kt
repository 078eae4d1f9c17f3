/*
 * Gson target for a configuration response, holding image service settings and a list of
 * integrations, where the list and each entry in it may be null.
 */
package com.fenlelia.messaging.core.common.data.repositories.model.api

import com.google.gson.annotations.SerializedName
import com.fenlelia.messaging.core.integration.data.datasource.dto.ImageServiceConfiguration
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationApiResult

class ConfigurationApiResult(
    @field:SerializedName("imageServiceConfiguration")
    val imageServiceConfiguration: ImageServiceConfiguration?,
    @field:SerializedName("integrations")
    val integrationApiResultList: List<IntegrationApiResult?>?
)
