package com.oblera.android.smmx.payments.utils

import java.util.Calendar
import java.util.Locale

class CardValidator(private val calendar: Calendar) {

    /**
     * Two-digit years take the current century from the calendar, e.g. 27 in 2024 becomes "20" +
     * "27" = 2027; any other value, including three-digit years, is used unchanged.
     */
    private fun normalizeYear(year: Int, calendar: Calendar): Int = when (year) {
        in 0..99 -> "${calendar[Calendar.YEAR].toString().dropLast(2)}%02d".format(Locale.US, year).toInt()
        else -> year
    }

    fun hasMonthPassed(year: Int, month: Int): Boolean {
        val normalizedYear = normalizeYear(year, calendar)
        // Passes the raw year; hasYearPassed normalizes it again, so two- and four-digit years
        // give the same result.
        return hasYearPassed(year) ||
            normalizedYear == calendar.get(Calendar.YEAR) &&
            month < 1 + calendar.get(Calendar.MONTH)
    }

    fun hasYearPassed(year: Int) = normalizeYear(year, calendar) < calendar.get(Calendar.YEAR)

    /**
     * Expects a two-digit year; in 2024, year 34 gives 2034 <= 2034 and passes, while 35 fails. A
     * four-digit year here would be offset twice.
     */
    fun isValidExpirationYearRange(year: Int) = year + YEAR_PREFIX <= calendar.get(Calendar.YEAR) + EXPIRATION_YEARS_RANGE

    fun isValidLuhnNumber(cardNumber: String): Boolean {
        var sum = 0
        // Starts true because it is flipped before use, so the rightmost digit is not doubled and
        // the next one is.
        var shouldDouble = true
        // 1. Start with the right most digit (adaptive, may be 16 or 19 digits number)
        // 2. Every 2nd digit counting from the right most digit should be doubled.
        for (i in cardNumber.length - 1 downTo 0) {
            // Copies the whole string on every pass; the result stays correct.
            val currentDigitChar = cardNumber.toCharArray()[i]
            // 3. Not a digit ? return false
            if (!Character.isDigit(currentDigitChar)) return false

            var currentDigit = Character.getNumericValue(currentDigitChar)
            // Flipping on each digit from the right doubles every second one, e.g. for "59": 9
            // stays, 5 becomes 10, minus 9 gives 1, so the sum is 10 and the number passes.
            shouldDouble = !shouldDouble

            if (shouldDouble) currentDigit *= 2
            // 4. If result of above doubling > 9, subtract 9
            if (currentDigit > 9) currentDigit -= 9
            // 5. Take the sum of all digits.
            sum += currentDigit
        }
        //6. If the total above is divisible by 10, return true
        return sum % 10 == 0
    }

    companion object {
        const val EXPIRATION_YEARS_RANGE = 10
        const val YEAR_PREFIX = 2000
    }
}
