/*
 * Holds one auto-reply configuration in saved state and turns it into screen state and one-off UI
 * events. On creation the configuration is fetched only if none was restored. The state flow
 * merges the configuration with the loading and save flags. The setters replace the configuration
 * with edited copies, and saving sends the current copy to the save use case. Results and failures
 * come back as events on a channel.
 */
package autoreply.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.autoreply.EmptyTimeframeException
import app.autoreply.GetAutoReplyConfigurationUseCase
import app.autoreply.SaveAutoReplyConfigurationUseCase
import app.autoreply.TimeConverter
import app.autoreply.model.AutoReplyConfiguration
import app.autoreply.model.ScheduleType
import app.autoreply.model.TimeInterval
import app.autoreply.model.Timeframes
import app.messaging.getStateFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Key passed to getStateFlow for the configuration entry in the SavedStateHandle.
 */
private const val CONFIG_STATE_KEY = "configState"

class AutoReplyConfigurationViewModel(
    handle: SavedStateHandle,
    private val getAutoReplyConfigurationUseCase: GetAutoReplyConfigurationUseCase,
    private val saveAutoReplyConfigurationUseCase: SaveAutoReplyConfigurationUseCase,
    private val createDateFromTimeIntervalUseCase: TimeConverter,
    autoReplyDaysOfTheWeekUtil: DayNames,
    private val defaultStartTime: String,
    private val defaultEndTime: String,
) : ViewModel() {

    sealed class State {
        object Loading : State()
        data class Loaded(
            val autoRepliesEnabled: Boolean,
            val message: String,
            val scheduleType: ScheduleType,
            val scheduleTypeList: List<ScheduleType> = listOf(ScheduleType.IMMEDIATE, ScheduleType.TIMEFRAME),
            val customScheduleTimeframes: List<TimeframeItem> = emptyList(),
        ) : State()

        object Disabled : State()
    }

    data class TimeframeItem(
        val day: String,
        val startTime: Date,
        val endTime: Date,
        val enabled: Boolean,
    )

    sealed class ErrorType {
        object LoadFailed : ErrorType()
        object NetworkFailed : ErrorType()
        object Generic : ErrorType()
        object EmptyTimeframe : ErrorType()
    }

    sealed interface Event {
        object Saved : Event
        data class Error(val errorType: ErrorType) : Event
        data class OpenTimeSelectionDialog(
            val day: String,
            val startTime: Date,
            val endTime: Date,
        ) : Event
    }

    private val daysOfTheWeek: List<String> = autoReplyDaysOfTheWeekUtil.weekdayKeys()

    /**
     * An unlimited buffer means send never suspends. Because it is read through receiveAsFlow,
     * each event reaches only one collector.
     */
    private val timeframeEvents = Channel<Event>(Channel.UNLIMITED)

    val events: Flow<Event> = timeframeEvents.receiveAsFlow()

    private val configState = handle.getStateFlow<AutoReplyConfiguration?>(
        viewModelScope,
        CONFIG_STATE_KEY,
        null,
    )

    private val saveSucceeded = MutableStateFlow(false)
    private val loading = MutableStateFlow(true)

    /**
     * Order matters: loading or a missing config wins, then a finished save, then the loaded form.
     * For example, loading=false, config present and saved=true gives Disabled. Missing message
     * and schedule type fall back to "" and IMMEDIATE.
     */
    val state: Flow<State> = combine(configState, saveSucceeded, loading) { config, saved, current ->
        when {
            current || config == null -> State.Loading
            saved -> State.Disabled
            else -> State.Loaded(
                autoRepliesEnabled = config.enabled,
                message = config.message ?: "",
                scheduleType = config.scheduleType ?: ScheduleType.IMMEDIATE,
                customScheduleTimeframes = buildTimeframes(
                    days = config.timeframes?.daysOfTheWeek ?: emptyMap(),
                    timezone = config.timeframes?.timezone ?: TimeZone.getDefault().id,
                ),
            )
        }
    }

    /**
     * A configuration restored from the handle is reused without a fetch, so only the loading flag
     * needs clearing.
     */
    init {
        if (configState.value == null) {
            loadAutoReplyConfiguration()
        } else {
            loading.value = false
        }
    }

    /**
     * Builds one item per weekday key, in the order weekdayKeys returned, using only the first
     * interval of each day. A day that is absent or null gets the default times and enabled=false.
     * For example, {"mon": [09:00–17:00]} gives an enabled mon item with those times, and disabled
     * default items for the other days.
     */
    private fun buildTimeframes(
        days: Map<String, List<TimeInterval>?>,
        timezone: String,
    ): List<TimeframeItem> {
        return daysOfTheWeek.map { day ->
            val dayTimeframe = days[day]?.first()
            val startTimeDate: Date = createDateFromTimeIntervalUseCase.convertTime(
                time = dayTimeframe?.start ?: defaultStartTime,
                timezone = timezone,
                currentTimezone = TimeZone.getDefault().id,
            )
            val endTimeDate: Date = createDateFromTimeIntervalUseCase.convertTime(
                time = dayTimeframe?.end ?: defaultEndTime,
                timezone = timezone,
                currentTimezone = TimeZone.getDefault().id,
            )
            TimeframeItem(
                day = day,
                startTime = startTimeDate,
                endTime = endTimeDate,
                enabled = dayTimeframe != null,
            )
        }
    }

    /**
     * The loading flag is cleared after success or failure. On failure configState keeps its
     * previous value, so a null config keeps state at Loading while LoadFailed is emitted.
     */
    private fun loadAutoReplyConfiguration(): Job = viewModelScope.launch {
        loading.value = true
        getAutoReplyConfigurationUseCase()
            .onSuccess { configState.value = it }
            .onFailure { timeframeEvents.send(Event.Error(ErrorType.LoadFailed)) }
            .also { loading.value = false }
    }

    /**
     * With no configuration it clears loading and returns without calling the use case. A
     * completed call with an unsuccessful response emits Generic. A successful one sets
     * saveSucceeded, which switches state to Disabled. Thrown failures map to EmptyTimeframe or
     * Generic.
     */
    fun saveAutoReplyConfiguration(): Job = viewModelScope.launch {
        loading.value = true
        val data = configState.value ?: run {
            loading.value = false
            return@launch
        }

        saveAutoReplyConfigurationUseCase(data)
            .onSuccess { response ->
                if (!response.isSuccessful) {
                    timeframeEvents.send(Event.Error(ErrorType.Generic))
                } else {
                    saveSucceeded.value = true
                }
            }
            .onFailure {
                when (it) {
                    is EmptyTimeframeException -> timeframeEvents.send(Event.Error(ErrorType.EmptyTimeframe))
                    else -> timeframeEvents.send(Event.Error(ErrorType.Generic))
                }
            }
            .also { loading.value = false }
    }

    /**
     * Like the other setters, this does nothing while the configuration is still null.
     */
    fun setAutoRepliesEnabled(enabled: Boolean) {
        configState.value = configState.value?.copy(enabled = enabled)
    }

    fun setMessage(message: String) {
        configState.value = configState.value?.copy(message = message)
    }

    fun setScheduleType(scheduleType: ScheduleType) {
        configState.value = configState.value?.copy(scheduleType = scheduleType)
    }

    /**
     * Items are rebuilt with the device time zone as the source zone, not the configuration's
     * stored zone. The index must be inside the weekday list, or the lookup throws. Clicks on
     * disabled days are ignored.
     */
    fun onTimeframeItemClicked(index: Int) {
        val days =
            configState.value?.timeframes?.daysOfTheWeek ?: emptyMap()
        val timeframes = buildTimeframes(days, TimeZone.getDefault().id)
        val timeframe = timeframes[index]
        if (!timeframe.enabled) {
            return
        }
        viewModelScope.launch {
            timeframeEvents.send(
                Event.OpenTimeSelectionDialog(
                    day = timeframe.day,
                    startTime = timeframe.startTime,
                    endTime = timeframe.endTime,
                ),
            )
        }
    }

    /**
     * With no stored timeframes, a new set is created in the device time zone. Enabling a day
     * replaces any existing intervals with a single default interval. Disabling keeps the key but
     * maps it to null, which buildTimeframes treats as disabled.
     */
    fun onDayToggled(index: Int, enabled: Boolean) {
        val data = configState.value ?: return
        val timeframes = data.timeframes
            ?: Timeframes(
                timezone = TimeZone.getDefault().id,
                daysOfTheWeek = emptyMap(),
            )
        val days =
            timeframes.daysOfTheWeek.toMutableMap<String, List<TimeInterval>?>().apply {
                put(
                    daysOfTheWeek[index],
                    if (enabled) listOf(TimeInterval(defaultStartTime, defaultEndTime)) else null,
                )
            }
        configState.value = data.copy(timeframes = timeframes.copy(daysOfTheWeek = days))
    }

    /**
     * Unlike onDayToggled, this needs timeframes to exist already and returns otherwise. It
     * replaces the whole day list with one interval built from the two millisecond values.
     */
    fun setTimeframe(day: String?, startTime: Long, endTime: Long) {
        day ?: return
        val data = configState.value ?: return
        val timeframes = data.timeframes ?: return
        val days = timeframes.daysOfTheWeek.toMutableMap<String, List<TimeInterval>?>().apply {
            put(
                day,
                listOf(
                    TimeInterval(
                        formatTime(startTime),
                        formatTime(endTime),
                    ),
                ),
            )
        }
        configState.value = data.copy(timeframes = timeframes.copy(daysOfTheWeek = days))
    }

    /**
     * Formats in the formatter's default (device) time zone as 24-hour HH:mm. For example, a
     * timestamp at 14:05 local time gives "14:05". Locale.US keeps the digits ASCII.
     */
    private fun formatTime(timeInMillis: Long): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.US)
        return sdf.format(Date(timeInMillis))
    }
}
