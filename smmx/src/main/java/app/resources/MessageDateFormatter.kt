/*
 * Formats message timestamps for display. formatDate compares the message date with the provider's
 * current time and returns a string with a bold HTML prefix: a localized today or yesterday label,
 * or else a short month and day, followed by the time. formatTime returns just the hour and minute
 * for dates on the same day, and the month and day otherwise. Both formats are built once per
 * instance, in the locale given to the constructor.
 */
package app.resources

import android.content.Context
import app.messaging.support.DateFormatter
import app.ids.StringIds
import time.SystemTimeProvider
import time.TimeProvider
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class MessageDateFormatter @JvmOverloads constructor(
    private val context: Context,
    private val timeProvider: TimeProvider = SystemTimeProvider(),
    locale: Locale = Locale.getDefault()
) : DateFormatter {

    /**
     * 24-hour clock in every locale, e.g. 14:05.
     */
    private val hourAndMinuteFormat = SimpleDateFormat("HH:mm", locale)
    /**
     * The locale's short date pattern with the year removed, built by the companion.
     */
    private val monthAndDayFormat: DateFormat = createMonthDayFormat(locale)

    private fun formatHourAndMinute(date: Date): String = hourAndMinuteFormat.format(date)
    private fun formatMonthDay(date: Date): String = monthAndDayFormat.format(date)

    override fun formatDate(messageDate: Date): String {
        try {
            val date = Date(timeProvider.now())
            val today = Calendar.getInstance().apply { time = date }
            val dateToCompare = Calendar.getInstance().apply { time = messageDate }

            // Same day means equal day-of-year and equal year; the year check stops the same
            // calendar date a year earlier from counting as today.
            return if (today.get(Calendar.DAY_OF_YEAR) == dateToCompare.get(Calendar.DAY_OF_YEAR) &&
                today.get(Calendar.YEAR) == dateToCompare.get(Calendar.YEAR)
            ) {
                "<b>${context.getString(StringIds.mc_ui_timedisplay_today)}, </b>${formatHourAndMinute(messageDate)}"
            } else {
                // A copy of now moved back one day; Calendar.add rolls the year, so on 1 January
                // this gives 31 December of the previous year.
                val calendar2 = Calendar.getInstance().apply { time = date; add(Calendar.DATE, -1) }
                if (calendar2.get(Calendar.DAY_OF_YEAR) == dateToCompare.get(Calendar.DAY_OF_YEAR) &&
                    calendar2.get(Calendar.YEAR) == dateToCompare.get(Calendar.YEAR)
                ) {
                    "<b>${context.getString(StringIds.mc_ui_timedisplay_yesterday)}, </b>${formatHourAndMinute(messageDate)}"
                } else {
                    "<b>${formatMonthDay(messageDate)}</b> - ${formatHourAndMinute(messageDate)}"
                }
            }
        } catch (exception: ArithmeticException) {
            // Any ArithmeticException raised while formatting yields this placeholder instead of a
            // date.
            return " -- "
        }
    }

    override fun formatTime(date: Date?): String {
        // A null date yields an empty string.
        if (date == null) return ""
        val dateCalendar = Calendar.getInstance().apply { time = date }
        // Reads the system clock directly, not timeProvider, so a substituted provider does not
        // affect this comparison.
        val nowInstance = Calendar.getInstance()
        return if (dateCalendar.get(Calendar.DAY_OF_YEAR) == nowInstance.get(Calendar.DAY_OF_YEAR) &&
            nowInstance[Calendar.YEAR] == dateCalendar[Calendar.YEAR]
        ) {
            formatHourAndMinute(date)
        } else {
            formatMonthDay(date)
        }
    }

    companion object MonthDayFormatFactory {
        private fun createMonthDayFormat(locale: Locale): DateFormat {
            // The cast assumes the locale's short date format is a SimpleDateFormat.
            val format = DateFormat.getDateInstance(DateFormat.SHORT, locale) as SimpleDateFormat
            var pattern = format.toPattern()
            // Removes a run of y or Y together with one adjacent non-word character on each side,
            // e.g. M/d/yy becomes M/d and yy/MM/dd becomes MM/dd.
            val yearLocalePattern = Regex("\\W?[Yy]+\\W?")
            pattern = pattern.replace(yearLocalePattern, "")
            format.applyPattern(pattern)
            return format
        }
    }
}
