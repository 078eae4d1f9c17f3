/*
 * Holds at most one configuration in memory: save replaces it and clear drops it.
 */
package app.configuration

import com.fenlelia.messaging.core.common.data.model.Configuration
import io.reactivex.Observable

class InMemoryConfigurationSource : ConfigurationSource {
    private var configuration: Configuration? = null

    override fun save(configuration1: Configuration) {
        this.configuration = configuration1
    }

    override fun clear() {
        this.configuration = null
    }

    /**
     * The userId is ignored. The field is read when this is called, not on subscribe, so the
     * result emits the saved value then completes, or completes empty if nothing was saved.
     */
    override fun getConfiguration(userId: String): Observable<Configuration> {
        return configuration.let {
            if (it != null) {
                Observable.just(it)
            } else {
                Observable.empty()
            }
        }
    }
}
