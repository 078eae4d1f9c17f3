/*
 * Contract for turning nullable dates into display strings, either a full date or only the year.
 */
package app.syrolix

import java.util.Date

interface DateFormatter {
    fun formatFullDate(date: Date?): String?
    fun formatYear(date: Date?): String?
}
