/*
 * Serves the session's configuration as one shared observable and derives integration provider
 * lists from it. The first call builds the stream from the current session id and stores it in the
 * subscription pool; later calls get the stored stream back, so callers share it rather than each
 * loading the configuration again. The provider methods map each configuration through the
 * provider mapper and differ only in returning an Observable or a Maybe.
 */
package agent

import app.integration2.IntegrationProviderMapper
import app.messaging.support.ObservableCache
import com.fenlelia.messaging.core.common.data.model.Configuration
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import configcache.ConfigurationCache
import io.reactivex.Maybe
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst
import session.AuthenticatedAgent

internal class ConfigurationAgent(
    private val repository: ConfigurationCache,
    private val authenticatedAgent: AuthenticatedAgent,
    private val subscriptionPool: ObservableCache<Configuration>,
    private val update: IntegrationProviderMapper
) {

    /**
     * Retrieve configuration information
     * Shared observable for caching purpose.
     *
     * @return an [Observable] that holds configuration information
     */
    fun configuration(): Observable<Configuration> {
        // The fully qualified class name is the pool key, so this agent keeps one configuration
        // stream under it and never builds a second while one is cached.
        var configSObservable = subscriptionPool.getCached(Configuration::class.java.name)
        if (configSObservable == null) {
            configSObservable = authenticatedAgent.withSession { repository.getConfiguration(it.id) }
            subscriptionPool.cacheObservable(Configuration::class.java.name, configSObservable)
        }
        return configSObservable
    }

    /**
     * Suspends until the shared stream emits its first configuration; awaitFirst throws if the
     * stream completes without emitting.
     */
    suspend fun configurationSuspend(): Configuration = configuration().awaitFirst()

    fun getIntegrationProviders(): Observable<List<IntegrationProvider>> {
        return configuration().map { this.toIntegrationProviders(it) }
    }

    fun getIntegrationProvidersMaybe(): Maybe<List<IntegrationProvider>> {
        // singleElement gives the one item if the stream emits exactly one, completes empty if it
        // emits none, and signals an error if it emits more than one.
        return configuration().map { this.toIntegrationProviderList(it) }.singleElement()
    }

    private fun toIntegrationProviders(cnf: Configuration): List<IntegrationProvider> {
        // The integrations are copied into a mutable list before merging, and nulls are dropped
        // from the merged result.
        return update.mergeIntegrations(cnf.integrations.toMutableList()).filterNotNull()
    }

    private fun toIntegrationProviderList(cnf: Configuration): List<IntegrationProvider> {
        return update.mergeIntegrations(cnf.integrations.toMutableList()).filterNotNull()
    }
}
