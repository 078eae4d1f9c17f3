/*
 * Builds the auto-reply bar state from the loaded auto-reply configuration, using the weekday
 * fixed when the instance was created. The first interval configured for that day is converted
 * from the configuration's timezone into the device's default timezone and kept as a start and end
 * pair. Any error while loading or converting comes back as a failed Result.
 */
package app.inbox.usecase

import app.autoreply.GetAutoReplyConfigurationUseCase
import app.autoreply.TimeConverter
import app.autoreply.model.ScheduleType
import messaging.conversation.AutoReplyBar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException

internal class GetAutoReplyBarDataUseCase(
    private val getAutoReplyConfigurationUseCase: GetAutoReplyConfigurationUseCase,
    private val createDateFromTimeIntervalUseCase: TimeConverter,
    private val autoReplyEnabled: Boolean,
) {
    /**
     * Captured once at construction, so an instance that is kept past midnight still uses the
     * earlier weekday.
     */
    private val now = Calendar.getInstance().time
    /**
     * Formatted with Locale.ENGLISH and lowercased, giving values such as monday whatever the
     * device language. That value is the key for the daysOfTheWeek lookup.
     */
    private val dayWeek =
        SimpleDateFormat("EEEE", Locale.ENGLISH).format(now.time).lowercase()

    /**
     * Builds the auto-reply bar state from the configured timeframe of the current weekday.
     */
    suspend fun execute(): Result<AutoReplyBar> {
        // With the feature off, the configuration is never loaded and the bar is disabled and
        // empty.
        if (!autoReplyEnabled) {
            return Result.success(
                AutoReplyBar(
                    enabled = false,
                    isAlwaysSend = false,
                    timeInterval = emptyList(),
                ),
            )
        }
        return try {
            Result.success(
                getAutoReplyConfigurationUseCase.invoke().getOrThrow().run {
                    // Only today's first interval is used, and a missing timeframe or day yields
                    // an empty list. first() throws on an empty day list, and the catch below
                    // turns that into a failure.
                    val timeInterval =
                        timeframes?.daysOfTheWeek?.get(dayWeek)?.first()?.let { timeInterval ->
                            listOf(
                                createDateFromTimeIntervalUseCase.convertTime(
                                    timeInterval.start,
                                    timeframes!!.timezone,
                                    TimeZone.getDefault().id,
                                ),
                                createDateFromTimeIntervalUseCase.convertTime(
                                    timeInterval.end,
                                    timeframes!!.timezone,
                                    TimeZone.getDefault().id,
                                ),
                            )
                        } ?: emptyList()
                    // Example: with enabled set, an IMMEDIATE scheduleType shows the bar as
                    // always-send even with no interval today. Any other non-null type needs
                    // today's interval to be enabled. A null scheduleType also counts as
                    // always-send.
                    return@run AutoReplyBar(
                        enabled = enabled && (timeInterval.isNotEmpty() || scheduleType == ScheduleType.IMMEDIATE),
                        isAlwaysSend = scheduleType == null || scheduleType == ScheduleType.IMMEDIATE,
                        timeInterval = timeInterval,
                    )
                },
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not reported as a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
