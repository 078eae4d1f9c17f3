/*
 * Contract for configuration providers; implementers must supply getConfiguration, while save and
 * clear default to doing nothing.
 */
package app.configuration

import com.fenlelia.messaging.core.common.data.model.Configuration
import io.reactivex.Observable

interface ConfigurationSource {
    fun save(configuration1: Configuration) {}
    fun clear() {}
    fun getConfiguration(userId: String): Observable<Configuration>
}
