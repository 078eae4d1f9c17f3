/*
 * Stores Date as epoch milliseconds for Room; a null timestamp reads back as the current time.
 */
package converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun timestampToDate(timestamp: Long?): Date = timestamp?.let { Date(it) } ?: Date()
}
