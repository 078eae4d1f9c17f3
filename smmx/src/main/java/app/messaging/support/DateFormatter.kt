/*
 * Contract for turning dates into display strings; formatTime accepts null.
 */
package app.messaging.support

import java.util.Date

interface DateFormatter {
    fun formatTime(date: Date?): String
    fun formatDate(date: Date): String
}
