/*
 * Fetches a user's configuration from the REST client and maps each emitted result to a
 * Configuration; save and clear keep the interface's no-op defaults, so nothing is kept here.
 */
package app.configuration

import com.fenlelia.messaging.core.common.data.model.Configuration
import com.fenlelia.messaging.core.common.data.model.ConfigurationMapper
import com.fenlelia.messaging.core.common.data.repositories.source.configuration.ConfigurationApiRest
import io.reactivex.Observable

class ApiConfigurationRepository(
    private val configurationApiRest: ConfigurationApiRest,
    private val mapper: ConfigurationMapper
) : ConfigurationSource {

    override fun getConfiguration(userId: String): Observable<Configuration> =
        configurationApiRest.getConfiguration(userId).map(mapper)
}
