/*
 * Date helpers that reformat date strings or epoch seconds with SimpleDateFormat patterns, count
 * whole days since a timestamp, and list consecutive years from a Calendar. All output is written
 * in the es-MX locale, so month and day names come out in Spanish. The string converters return an
 * empty string when parsing fails.
 */
package com.oblera.android.core.extension

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

const val DEFAULT_CODE_LANGUAGE = "es"
const val DEFAULT_CODE_COUNTRY = "MX"
const val ENGLISH_CODE_LANGUAGE = "en"
const val ENGLISH_CODE_COUNTRY = "us"

const val DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss"
const val DEFAULT_FORMAT_WITH_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss"
const val ENGLISH_FORMAT_WITH_TIME_ZONE = "EEE MMM dd HH:mm:ss zzz yyyy"
const val DAY_MONTH_FORMAT = "d MMM"
const val DAY_MONTH_SLASH_FORMAT = "dd/MM"
const val DAY_MONTH_HOUR_MINUTES_FORMAT = "dd MMMM HH:mm"
const val DAY_MONTH_COMMA_HOUR_MINUTES_FORMAT = "dd MMMM"+"',' HH:mm"
const val HOUR_MINUTES_FORMAT = "HH:mm"
const val DAY_MONTH_YEAR_FORMAT = "dd MMMM yyyy"
const val YEAR_MONTH_DAY_DASH_FORMAT = "yyyy-MM-dd"
const val DAY_MONTH_YEAR_DASH_FORMAT = "dd-MM-yyyy"
const val MONTH_YEAR_FORMAT = "MMMM yyyy"
const val DAY_OF_MONTH_HOUR_MINUTES_FORMAT_HRS = "'el' dd 'de' MMMM HH:mm 'hrs'"
const val DAY_OF_MONTH_FORMAT = "dd 'de' MMMM"
const val DAY_OF_MONTH_OF_YEAR_FORMAT = "dd 'de' MMMM 'del' yyyy"
const val CREATED_AT_DAY_MONTH_YEAR_FORMAT = "'Creada el 'dd MMMM yyyy"

fun String.changeDateFormat(
    initialFormat: String = DEFAULT_FORMAT,
    newFormat: String
): String {
    return try {
        // Input is parsed in es-MX, so pattern letters for text such as MMMM expect Spanish month
        // names.
        val input = SimpleDateFormat(initialFormat, Locale(DEFAULT_CODE_LANGUAGE, DEFAULT_CODE_COUNTRY))
        val output: DateFormat = SimpleDateFormat(newFormat, Locale(DEFAULT_CODE_LANGUAGE, DEFAULT_CODE_COUNTRY))
        output.format(input.parse(this))
    } catch (e: ParseException) {
        String.empty()
    }
}

fun String.changeDateFormatUS(
    initialFormat: String = DEFAULT_FORMAT,
    newFormat: String
): String {
    return  try {
        // Parsing uses en-US, so English day, month and zone names, as in
        // ENGLISH_FORMAT_WITH_TIME_ZONE, are read, while output is es-MX.
        val inputFormat : SimpleDateFormat = SimpleDateFormat(initialFormat, Locale(ENGLISH_CODE_LANGUAGE, ENGLISH_CODE_COUNTRY))
        val outputFormat : SimpleDateFormat = SimpleDateFormat(newFormat, Locale(DEFAULT_CODE_LANGUAGE, DEFAULT_CODE_COUNTRY))
        val date = inputFormat.parse(this)
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        // Moves the parsed date two calendar days forward before formatting, e.g. the 10th is
        // printed as the 12th.
        calendar.add(Calendar.DATE, 2)
        outputFormat.format(Date(calendar.timeInMillis))

    } catch (e: ParseException) {
        e.printStackTrace()
        String.empty()
    }
}

fun Long.changeDateFormat(
    newFormat: String
): String {
    return try {
        val output: DateFormat = SimpleDateFormat(newFormat, Locale(DEFAULT_CODE_LANGUAGE, DEFAULT_CODE_COUNTRY))
        // The receiver is epoch seconds; times 1000 gives the milliseconds Date expects.
        output.format(Date(this * 1000))
    } catch (e: ParseException) {
        String.empty()
    }
}

fun String.changeDateFormatMySalesConfirmSale(
    initialFormat: String = DEFAULT_FORMAT,
    newFormat: String
):String{
    return try {
        val input = SimpleDateFormat(initialFormat, Locale(DEFAULT_CODE_LANGUAGE, DEFAULT_CODE_COUNTRY))
        val output: DateFormat = SimpleDateFormat(newFormat, Locale(DEFAULT_CODE_LANGUAGE, DEFAULT_CODE_COUNTRY))
        val date = input.parse(this)
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        // The same two-day shift as changeDateFormatUS, but with es-MX input.
        calendar.add(Calendar.DATE, 2)
        output.format(Date(calendar.timeInMillis))
    } catch (e: ParseException) {
        String.empty()
    }
}

fun calculateDaysToCurrentDate(epochSeconds: Long): Long {
    val currentTime = Date().time
    val pastTime = (epochSeconds * 1000)
    val timeDiff = currentTime - pastTime
    // The conversion truncates, so a 36-hour difference gives 1, and a future timestamp gives a
    // negative count.
    return TimeUnit.DAYS.convert(timeDiff, TimeUnit.MILLISECONDS)
}

/**
 * Mutates this Calendar, which ends up advanced by `years`; e.g. with years = 2 and a year Y it
 * returns [Y, Y+1, Y+2].
 */
fun Calendar.getLastYears(years: Int): MutableList<Int> {
    val yearsList = mutableListOf<Int>()
    yearsList.add(get(Calendar.YEAR))
    repeat(years) {
        add(Calendar.YEAR, 1)
        yearsList.add(get(Calendar.YEAR))
    }
    return yearsList
}
