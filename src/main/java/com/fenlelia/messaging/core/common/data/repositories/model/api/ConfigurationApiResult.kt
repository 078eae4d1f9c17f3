package com.fenlelia.messaging.core.common.data.repositories.model.api

import cg.c
import com.fenlelia.messaging.core.integration.data.datasource.dto.ImageServiceConfiguration
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationApiResult

/**
 * Both fields are nullable and the integration list may hold null entries, so consumers must
 * filter before mapping.
 */
class ConfigurationApiResult(
    @field:c("imageServiceConfiguration")
    val imageServiceConfiguration: ImageServiceConfiguration?,
    @field:c("integrations")
    val integrationApiResultList: List<IntegrationApiResult?>?
)
