/*
 * This dialog fragment lets the user pick a start and end time for one weekday and returns them
 * through the fragment result API. onCreateDialog reads the day from arguments and the times from
 * saved state or arguments. It then hands each input layout to setupTimeField, whose
 * MaterialTimePicker confirm listener writes the picked time into startTime or endTime. The
 * dialog's confirm button is checked only once the dialog is shown, so an end time not later than
 * the start keeps the dialog open and shows the range error instead of publishing. Both times are
 * kept in fields that onSaveInstanceState stores across recreation.
 */
package autoreply.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.provideAutoReplyDaysOfTheWeekUtil
import com.fenlelia.messaging.core.common.ui.provideAutoReplyTimeFormat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat.CLOCK_12H
import com.google.android.material.timepicker.TimeFormat.CLOCK_24H
import app.ui.binding.ConversationFormBinding
import app.res.StringIds
import app.res.ThemeIds
import java.text.DateFormat
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE

class AutoReplyTimeframeDialog : DialogFragment() {
    private val timeFormat: DateFormat = MessagingUiConfigurationHolder.objectLocator.provideAutoReplyTimeFormat()
    private val dayNames: DayNames = MessagingUiConfigurationHolder.objectLocator.provideAutoReplyDaysOfTheWeekUtil()
    private lateinit var binding: ConversationFormBinding

    /**
     * Key of the weekday being edited, used to look up its label in dayNames; the two times are
     * epoch milliseconds.
     */
    private var selectedDay: String? = null
    private var startTime = 0L
    private var endTime = 0L

    /**
     * Sends the day and both times under START_END_TIME_KEY; it runs only after the confirm check
     * finds the end later than the start.
     */
    private fun publishResult() {
        setFragmentResult(
            START_END_TIME_KEY,
            bundleOf("day" to selectedDay, "startTime" to startTime, "endTime" to endTime),
        )
    }

    private fun buildTimePicker(is24hour: Boolean, hour: Int, minute: Int) =
        MaterialTimePicker.Builder()
            .setTheme(ThemeIds.time_picker_theme)
            .setTimeFormat(if (is24hour) CLOCK_24H else CLOCK_12H)
            .setHour(hour)
            .setMinute(minute)
            .build()

    private fun addPickerListener(
        picker: MaterialTimePicker,
        calendar: Calendar,
        onNewTimeSet: (Long) -> Unit,
        timeField: EditText?,
    ) = picker.addOnPositiveButtonClickListener {
        // Only hour and minute change, so the calendar keeps the date and seconds of the time it
        // was built from: picking 17:30 on a 09:00 calendar yields that same day at 17:30.
        calendar.set(HOUR_OF_DAY, picker.hour)
        calendar.set(MINUTE, picker.minute)

        onNewTimeSet(calendar.timeInMillis)
        val newDate = timeFormat.format(calendar.timeInMillis)
        timeField?.setText(newDate)
    }

    private fun setupTimeField(
        layout: TextInputLayout,
        timeMillis: Long,
        is24hour: Boolean,
        onNewTimeSet: (Long) -> Unit,
    ) {
        // The tag includes the layout id, so the start and end pickers stay distinct in
        // childFragmentManager.
        val pickerTag = "tag_picker_${layout.id}"
        val calendar = Calendar.getInstance().apply { setTimeInMillis(timeMillis) }
        val dateStr = timeFormat.format(calendar.timeInMillis)

        val timeField = layout.editText?.apply {
            setText(dateStr)
        }

        (childFragmentManager.findFragmentByTag(pickerTag) as? MaterialTimePicker)?.let {
            // A picker still showing after recreation is found by its tag and given a new
            // listener, because click listeners are not restored with the fragment.
            addPickerListener(it, calendar, onNewTimeSet, timeField)
        }

        // Each click builds a fresh picker preset to the calendar's current hour and minute, so it
        // reopens at the last picked time.
        val clickListener = View.OnClickListener {
            buildTimePicker(is24hour, calendar.get(HOUR_OF_DAY), calendar.get(MINUTE))
                .apply { addPickerListener(this, calendar, onNewTimeSet, timeField) }
                .show(childFragmentManager, pickerTag)
        }

        layout.setEndIconOnClickListener(clickListener)
        timeField?.setOnClickListener(clickListener)
    }

    private fun clearDateRangeError(formBinding: ConversationFormBinding) {
        formBinding.secondInputLayout.error = null
        formBinding.titleText.visibility = GONE
    }

    private fun showDateRangeError(formBinding: ConversationFormBinding) {
        // A blank error puts the end field into its error state, while titleText carries the
        // actual message; the layout's child at index 1 is hidden.
        formBinding.secondInputLayout.error = " "
        formBinding.secondInputLayout.getChildAt(1).visibility = GONE
        formBinding.titleText.visibility = VISIBLE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (arguments == null) {
            dismiss()
        }

        val is24Hour = android.text.format.DateFormat.is24HourFormat(context)

        val dayLabels = dayNames.weekdayLabels()

        // Start of day at 00:00 and end of day at 23:59, shown in the date range error message
        val beginningTime = Calendar.getInstance().run {
            set(HOUR_OF_DAY, 0)
            set(MINUTE, 0)
            time
        }
        val endTime = Calendar.getInstance().run {
            set(HOUR_OF_DAY, 23)
            set(MINUTE, 59)
            time
        }

        selectedDay = arguments?.getString("day")
        // Saved state is read before arguments, so times picked before recreation survive it.
        startTime = savedInstanceState?.getLong("startTime") ?: arguments?.getLong("startTime") ?: 0L
        this.endTime = savedInstanceState?.getLong("endTime") ?: arguments?.getLong("endTime") ?: 0L

        binding = ConversationFormBinding.inflate(layoutInflater).apply {
            subtitleText.setText(dayLabels[selectedDay])
            titleText.setText(
                getString(
                    StringIds.date_range_error,
                    DateFormat.getTimeInstance(DateFormat.SHORT).format(beginningTime),
                    DateFormat.getTimeInstance(DateFormat.SHORT).format(endTime),
                ),
            )
        }

        binding.firstInputLayout.apply {
            setupTimeField(this, startTime, is24Hour) {
                startTime = it
                clearDateRangeError(binding)
            }
        }

        binding.secondInputLayout.apply {
            setupTimeField(this, this@AutoReplyTimeframeDialog.endTime, is24Hour) {
                this@AutoReplyTimeframeDialog.endTime = it
                savedInstanceState?.putLong("endTime", it)
                clearDateRangeError(binding)
            }
        }

        // The empty positive listener only makes the button appear; its real handler is set on
        // show, so a failed check does not close the dialog.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(StringIds.confirm) { _, _ -> }
            .setNegativeButton(StringIds.cancel, null)
            .setCancelable(false)
            .create()

        dialog.setOnShowListener {
            // Buttons exist only once the dialog is shown, which is why this lookup sits inside
            // the show listener.
            val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                // Equal times fail as well: 09:00 to 09:00 shows the error, while 09:00 to 17:30
                // publishes and dismisses.
                if (this@AutoReplyTimeframeDialog.endTime > startTime) {
                    publishResult()
                    dialog.dismiss()
                } else {
                    showDateRangeError(binding)
                }
            }
        }

        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("startTime", startTime)
        outState.putLong("endTime", endTime)
    }

    companion object {
        private const val START_END_TIME_KEY = "startEndTimeKey"
    }
}
