/*
 * Exposes the configured integration providers from the configuration agent. It offers an
 * Observable for ongoing updates or a Maybe for a single read.
 */
package app.integration2

import agent.ConfigurationAgent
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import io.reactivex.Observable

class IntegrationProviderListRepository internal constructor(
    private val configurationAgent: ConfigurationAgent
) {
    fun observeIntegrationProviders(): Observable<List<IntegrationProvider>> =
        configurationAgent.getIntegrationProviders()

    fun fetchIntegrationProviders(): io.reactivex.Maybe<List<IntegrationProvider>> =
        configurationAgent.getIntegrationProvidersMaybe()
}
