/*
 * Formats a date as a localized since-year label, and the companion exposes one shared default
 * instance.
 */
package app.resources

import android.content.Context
import app.ids.StringIds
import java.util.Calendar
import java.util.Date

interface TrustSignalsSettings {
    fun formatSinceYear(context: Context, date: Date): String

    companion object SinceYearFormatterDefault {
        val Default: TrustSignalsSettings
            get() = Formatter

        private val Formatter: TrustSignalsSettings = object : TrustSignalsSettings {
            override fun formatSinceYear(context: Context, date: Date): String {
                // Only the calendar year is used, taken in the default time zone and locale, and
                // it is passed as a string argument to the since_year resource.
                val calendar = Calendar.getInstance().apply { setTime(date) }
                val year = calendar[Calendar.YEAR]
                return context.getString(StringIds.since_year, year.toString())
            }
        }
    }
}
