/*
 * Merges configuration integrations with any providers already known. Each integration updates an
 * existing provider of the same name or, if there is none, has a new provider created through the
 * generator.
 */
package app.integration2

import com.fenlelia.messaging.core.integration.data.model.Integration
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

class IntegrationProviderMapper(
    private val integrationProviders: MutableList<IntegrationProvider>?,
    private val generator: IntegrationProviderGenerator
) {
    /**
     * Output follows integration order, with at least one entry per integration, and existing
     * providers with no matching integration are dropped. A null provider list means every entry
     * is created. If several existing providers share a name, each yields an updated entry; for
     * example, providers [x, x] and integration x give two entries.
     */
    fun mergeIntegrations(configurationIntegrations: MutableList<Integration>): MutableList<IntegrationProvider?> {
        val result: MutableList<IntegrationProvider?> = mutableListOf()
        for (integration in configurationIntegrations) {
            var found = false
            integrationProviders?.forEach {
                if (it.name == integration.name) {
                    result.add(generator.updateIntegrationProvider(it, integration))
                    found = true
                }
            }
            if (!found) {
                result.add(generator.createIntegrationProvider(integration))
            }
        }

        return result
    }

}
