package com.fenlelia.messaging.core.integration.data.datasource.dto

/**
 * DTO holding the integration auth flow URL
 */
class IntegrationAuthDTO(val flowUrl: String)
