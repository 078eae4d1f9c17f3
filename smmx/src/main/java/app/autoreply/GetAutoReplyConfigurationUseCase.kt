/*
 * Loads the auto-reply configuration for the current messaging session and maps it into the app
 * model. Failures come back as a Result instead of being thrown.
 */
package app.autoreply

import autoreply.AutoReplyRepository
import app.autoreply.model.AutoReplyConfiguration
import app.autoreply.model.ScheduleType
import session.AuthenticatedAgent
import java.util.concurrent.CancellationException

class GetAutoReplyConfigurationUseCase(
    private val autoReplyApiClient: AutoReplyRepository,
    private val authenticatedAgent: AuthenticatedAgent
) {

    suspend operator fun invoke(): Result<AutoReplyConfiguration> {
        return try {
            // The session is fetched on every call, so each load uses the current session id.
            val session = authenticatedAgent.getSessionMessaging()
            val result = autoReplyApiClient.fetchConfig(session.id)

            // Any value other than the two known names becomes a null schedule type, not an error.
            val scheduleType = when(result.scheduleType) {
                "immediate" -> ScheduleType.IMMEDIATE
                "timeframe" -> ScheduleType.TIMEFRAME
                else -> null
            }

            val configuration = AutoReplyConfiguration(
                result.enabled,
                result.message,
                scheduleType,
                result.timeframes
            )

            Result.success(configuration)
        } catch (t: Throwable) {
            // Cancellation has to reach the calling coroutine
            if (t is CancellationException) throw t
            Result.failure(t)
        }
    }

}
