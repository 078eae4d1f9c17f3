/*
 * Formats nullable dates as strings using SimpleDateFormat patterns in the device's default
 * locale, and returns null for a null date; two methods serve the SDK's DateFormatter and one adds
 * a day-and-time variant.
 */
package com.oblera.android.smmx.trust

import app.syrolix.DateFormatter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TrustDateFormatter : DateFormatter {
    override fun formatFullDate(date: Date?): String? {
        if (date == null) return null
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls or threads.
        val dateFormat: DateFormat = SimpleDateFormat(FULL_DATE_FORMAT, Locale.getDefault())
        return dateFormat.format(date)
    }

    override fun formatYear(date: Date?): String? {
        if (date == null) return null
        val dateFormat: DateFormat = SimpleDateFormat(YEAR_FORMAT, Locale.getDefault())
        return dateFormat.format(date)
    }

    fun formatFullDateTime(date: Date?): String? {
        if (date == null) return null
        val dateFormat: DateFormat = SimpleDateFormat(FULL_DATE_TIME_FORMAT, Locale.getDefault())
        return dateFormat.format(date)
    }

    companion object {
        const val FULL_DATE_FORMAT = "EEE, d MMM yyyy"
        const val FULL_DATE_TIME_FORMAT = "EEE, d MMM HH:mm"
        /**
         * Two-digit year, so a date in 2024 formats as "24".
         */
        const val YEAR_FORMAT = "yy"
    }
}
