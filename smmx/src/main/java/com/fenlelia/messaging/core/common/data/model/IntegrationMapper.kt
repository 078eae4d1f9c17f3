/*
 * Converts one integration API result into an Integration model, copying fields across while
 * normalising the mobile presentation style and filling in a missing display name.
 */
package com.fenlelia.messaging.core.common.data.model

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationApiResult
import com.fenlelia.messaging.core.integration.data.model.Integration
import mapping.Mapper2

class IntegrationMapper : Mapper2<IntegrationApiResult, Integration> {
    override fun apply(integrationApiResult: IntegrationApiResult): Integration {
        // Matching ignores case, so "Custom" or "CUSTOM" both give "custom"; any other value
        // becomes "modal".
        val presentationStyle = if (integrationApiResult.presentationStyleMobile.equals("custom", ignoreCase = true)) {
            "custom"
        } else {
            "modal"
        }

        // A null display name is stored as an empty string.
        return Integration(
            name = integrationApiResult.name,
            iconUrl = integrationApiResult.iconUrl,
            isHtml = integrationApiResult.isHtml,
            displayName = integrationApiResult.displayName ?: "",
            initialCtaText = integrationApiResult.initialCtaText,
            style = integrationApiResult.style,
            presentationStyleMobile = presentationStyle
        )
    }
}
