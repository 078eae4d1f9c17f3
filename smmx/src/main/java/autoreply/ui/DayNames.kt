/*
 * Builds a map from lowercase DayOfWeek names to capitalized weekday names in the default locale,
 * ordered Monday to Sunday.
 */
package autoreply.ui

import java.text.DateFormatSymbols
import java.time.DayOfWeek
import java.util.Locale

class DayNames {
    private val symbols = DateFormatSymbols.getInstance()

    private fun capitalize(s: String) = s.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }

    /**
     * The weekdays array has an empty slot at index 0 and starts at Sunday, so dropping blanks and
     * moving Sunday to the end lines it up with DayOfWeek for the zip in weekdayLabels.
     */
    private fun localizedWeekdays() = symbols.weekdays
            .filter { it.isNotBlank() }
            .map { capitalize(it) }
            .toMutableList()
            .apply {
                // get names starting from Monday, like DayOfWeek
                add(this[0])
                removeAt(0)
            }

    fun weekdayKeys() = DayOfWeek.values().map { it.name.lowercase() }
    fun weekdayLabels() = weekdayKeys().zip(localizedWeekdays()).toMap()
}
