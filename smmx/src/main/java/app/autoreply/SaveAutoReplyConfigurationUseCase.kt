/*
 * Checks an auto-reply configuration, turns it into an API request and saves it for the current
 * messaging session, wrapping the outcome in a Result. A disabled configuration is always sent as
 * IMMEDIATE with no timeframes. A blank or null message is replaced by the injected default text.
 */
package app.autoreply

import autoreply.AutoReplyRepository
import app.autoreply.model.AutoReplyConfiguration
import app.autoreply.model.ScheduleType
import com.fenlelia.messaging.core.conversation.data.datasource.dto.AutoReplyConfigurationApiRequest
import retrofit2.Response
import session.AuthenticatedAgent
import java.util.concurrent.CancellationException

class SaveAutoReplyConfigurationUseCase(
    private val autoReplyApiClient: AutoReplyRepository,
    private val authenticatedAgent: AuthenticatedAgent,
    private val defaultAutoReplyMessage: String
) {

    /**
     * A null schedule type is sent under the same name as IMMEDIATE.
     */
    private fun ScheduleType?.toScheduleTypeName(): String {
        return when (this) {
            ScheduleType.IMMEDIATE,
            null -> "immediate"

            ScheduleType.TIMEFRAME -> "timeframe"
        }
    }

    suspend operator fun invoke(configuration: AutoReplyConfiguration): Result<Response<Void>> {
        return try {
            val isEnabled = configuration.enabled
            // Disabling forces IMMEDIATE, so the empty-timeframe check below applies only to
            // enabled configurations.
            val wantedScheduleType = if (isEnabled) configuration.scheduleType else ScheduleType.IMMEDIATE
            // Only entries with a non-null value count. For example, a timeframe whose days are
            // all null gives an empty list and fails the check.
            val daysOfTheWeek = configuration.timeframes?.daysOfTheWeek.orEmpty()
                .filter { it.value != null }
            // Timeframes are left out of the request unless the schedule is TIMEFRAME.
            val timeframes = configuration.timeframes
                .takeIf { wantedScheduleType == ScheduleType.TIMEFRAME }

            // If the schedule type is TIMEFRAME, we have to check if the timeframes are not empty.
            // There is no restriction to be made on the IMMEDIATE schedule type
            if (wantedScheduleType == ScheduleType.TIMEFRAME && daysOfTheWeek.isEmpty()) {
                // This returns before the session lookup and the save call.
                return Result.failure(EmptyTimeframeException())
            }

            val sessionId = authenticatedAgent.getSessionMessaging().id
            val requestMessage = configuration.message.takeIf { !it.isNullOrBlank() }
                ?: defaultAutoReplyMessage

            val request = AutoReplyConfigurationApiRequest(
                enabled = isEnabled,
                message = requestMessage,
                scheduleType = wantedScheduleType.toScheduleTypeName(),
                timeframes = timeframes
            )
            val result = autoReplyApiClient.saveConfig(
                sessionId,
                request
            )

            Result.success(result)
        } catch (t: Throwable) {
            // Cancellation has to reach the calling coroutine
            if (t is CancellationException) throw t
            Result.failure(t)
        }
    }

}
