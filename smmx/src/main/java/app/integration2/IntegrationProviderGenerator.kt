/*
 * Contract for turning a configuration integration into a provider. It either builds a fresh one
 * or combines the integration with an existing provider of the same name, as
 * IntegrationProviderMapper does.
 */
package app.integration2

import com.fenlelia.messaging.core.integration.data.model.Integration
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

interface IntegrationProviderGenerator {
    fun createIntegrationProvider(integration: Integration): IntegrationProvider

    fun updateIntegrationProvider(
        integrationProvider: IntegrationProvider,
        integration: Integration
    ): IntegrationProvider

}
