/*
 * Groups optional image sources for an integration; every field defaults to null.
 */
package com.fenlelia.messaging.core.integration.data.model

data class IntegrationInfo(
    val integrationImageUrl: String? = null,
    val integrationCustomImage: Int? = null,
    val integrationIconUrlExtension: String? = null,
)
