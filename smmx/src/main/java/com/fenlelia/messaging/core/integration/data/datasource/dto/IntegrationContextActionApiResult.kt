/*
 * Response model for one integration action: its label, link and optional extra data.
 */
package com.fenlelia.messaging.core.integration.data.datasource.dto

class IntegrationContextActionApiResult(
    val label: String,
    val href: String,
    val extraInfo: Map<String, String>?
)
