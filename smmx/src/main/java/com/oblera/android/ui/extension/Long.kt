/*
 * Builds a relative "published" label from an epoch-seconds timestamp by picking a plural resource
 * from the whole hours that have passed. Absolute dates are formatted through toDate with a
 * Spanish (Mexico) locale.
 */
package com.oblera.android.ui.extension

import android.content.Context
import com.oblera.android.ui.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * verticalTimeSeconds is in epoch seconds; the current time is divided by 1000 so
 * both sides are seconds.
 */
fun Context.listTime(verticalTimeSeconds: Long): String {
    val diff = System.currentTimeMillis() / MILLISECOND - verticalTimeSeconds
    val tDiffMinutes = TimeUnit.SECONDS.toMinutes(diff).toInt()
    val tDiffHours = TimeUnit.SECONDS.toHours(diff).toInt()
    val tDiffDays = TimeUnit.SECONDS.toDays(diff).toInt()
    val tDiffWeeks = tDiffDays / WEEK

    // Branches on whole hours elapsed. A diff of 90,000 s is 25 h and gives the yesterday label
    // with its clock time, while 200 h gives tDiffDays 8 and one week. Anything past 720 h, or a
    // future timestamp with a negative diff, falls through to the absolute date.
    return when (tDiffHours) {
        in 0..0 -> getPluralString(R.plurals.ads_published_minutes, tDiffMinutes)
        in 1..23 -> getPluralString(R.plurals.ads_published_hours, tDiffHours)
        in 24..47 -> {
            val resourceLabelRange = verticalTimeSeconds.toDate("HH:mm")
            getPluralString(
                R.plurals.ads_published_yesterday,
                resourceLabelRange.validateHourLabel(),
                resourceLabelRange
            )
        }
        in 48..167 -> getPluralString(R.plurals.ads_published_days, tDiffDays)
        in 168..720 -> getPluralString(R.plurals.ads_published_weeks, tDiffWeeks)
        else ->
            verticalTimeSeconds.toDate(getString(R.string.ads_published_default))
    }
}

/**
 * Only the exact clock time 01:00 counts as singular; any other HH:mm picks the plural form.
 */
fun String.validateHourLabel(): Int {
    return if (this == HOUR_UNIT) SINGULAR else PLURAL
}

fun Long.toDate(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf = SimpleDateFormat(format, Locale("es", "MX"))
    val date = Date((this * 1000))
    return sdf.format(date) ?: ""
}

private const val HOUR_UNIT = "01:00"
private const val WEEK = 7
private const val MILLISECOND = 1000
private const val SINGULAR = 1
private const val PLURAL = 2
