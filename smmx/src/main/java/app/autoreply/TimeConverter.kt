/*
 * Shifts a parsed HH:mm time by the raw offset gap between two zones, ignoring daylight saving.
 */
package app.autoreply

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeConverter {

    fun convertTime(time: String, timezone: String, currentTimezone: String): Date {
        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())

        // For example, zones at +2h and +0h give a 2h offset, so the result is two hours earlier.
        val offset = TimeZone.getTimeZone(timezone).rawOffset -
                TimeZone.getTimeZone(currentTimezone).rawOffset

        return formatter.parse(time)!!.let { date ->
            val time = date.time
            Date(time - offset)
        }
    }

}
