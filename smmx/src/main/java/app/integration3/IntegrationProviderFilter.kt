/*
 * Filters a provider list for the slot at index, using the config's counter and provider registry.
 * With an empty registry, only the slot equal to the counter gets the whole list.
 */
package app.integration3

import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

class IntegrationProviderFilter(private val cnf: IntegrationConfig) {

    fun filterProviders(
        providers: List<IntegrationProvider>,
        index: Int
    ): List<IntegrationProvider> {
        return if (cnf.providerCache.isEmpty()) {
            if (cnf.counter == index) providers else emptyList()
        } else {
            // Example: counter 0, registry {1: [a]}, providers a and b. Index 0 keeps only b,
            // because a is listed under slot 1. Index 1 keeps only a.
            providers.filter { provider ->
                if (cnf.counter == index) {
                    cnf.providerCache.containsInOtherType(
                        index,
                        provider.name
                    )
                } else {
                    cnf.providerCache.containsProvider(
                        index,
                        provider.name
                    )
                }
            }
        }
    }
}
