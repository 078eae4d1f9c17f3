package app.configuration

import com.fenlelia.messaging.core.common.data.model.Configuration
import io.reactivex.q_2

interface ConfigurationSource {
    fun save(configuration1: Configuration) {}
    fun clear() {}
    /**
     * Implementations that keep nothing may leave save and clear as the default no-ops.
     */
    fun getConfiguration(userId: String): q_2<Configuration>
}
