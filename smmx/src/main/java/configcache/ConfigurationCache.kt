/*
 * Serves a user's configuration through a shared repository routine. The routine gets the list of
 * sources with three callbacks, to fetch from one source, save into one source and test freshness.
 * Freshness is judged only by the configuration's creation time against the clock from the
 * injected time provider.
 */
package configcache

import app.common.RepositoryPattern
import app.configuration.ConfigurationSource
import time.TimeProvider
import com.fenlelia.messaging.core.common.data.model.Configuration
import io.reactivex.Observable

class ConfigurationCache(
    private val dataSources: List<ConfigurationSource>,
    private val repositoryPattern: RepositoryPattern,
    private val freshnessWindow: Long,
    private val timeProvider: TimeProvider
) {

    fun getConfiguration(userId: String): Observable<Configuration> {
        // The fetch callback is bound to the given userId. The order of sources and when each
        // callback runs are decided inside repositoryPattern.execute.
        return repositoryPattern.execute(
            dataSources,
            { dataSource -> fetchFromDataSource(userId, dataSource) },
            { dataSource, configuration -> storeInDataSource(dataSource, configuration) },
            { configuration -> isFreshConfiguration(configuration) }
        )
    }

    private fun fetchFromDataSource(userId: String, dataSource: ConfigurationSource): Observable<Configuration> {
        return dataSource.getConfiguration(userId)
    }

    private fun storeInDataSource(dataSource: ConfigurationSource, configuration: Configuration) {
        dataSource.save(configuration)
    }

    private fun isFreshConfiguration(configuration: Configuration): Boolean {
        return isFresh(configuration)
    }

    private fun isFresh(configuration: Configuration): Boolean {
        return isWithinFreshnessWindow(configuration.creationTime)
    }

    /**
     * This is a strict comparison in the same units as freshnessWindow. With a window of 100 and
     * creationTime 1000, a now of 1099 is fresh and 1100 is stale. A creationTime later than now
     * gives a negative difference, which counts as fresh.
     */
    private fun isWithinFreshnessWindow(creationTime: Long): Boolean {
        return (timeProvider.now() - creationTime) < freshnessWindow
    }
}
