/*
 * Pairs an integration name with its actions, empty unless supplied.
 */
package com.fenlelia.messaging.core.integration.data.model

data class IntegrationContext(
    val integrationName: String,
    val integrationActionList: List<IntegrationAction> = emptyList(),
)
