/*
 * Reads configuration either as a live stream from the agent or once, on the IO dispatcher,
 * wrapping failures in a Result.
 */
package app.messaging.session

import com.fenlelia.messaging.core.common.data.model.Configuration
import agent.ConfigurationAgent
import io.reactivex.Observable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfigurationFetcher(private val configurationAgent: ConfigurationAgent) {

    fun observeConfiguration(): Observable<Configuration> = configurationAgent.configuration()

    suspend fun fetchConfiguration(): Result<Configuration> {
        return try {
            val config = withContext(Dispatchers.IO) {
                configurationAgent.configurationSuspend()
            }
            Result.success(config)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
