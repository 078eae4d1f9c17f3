/*
 * Text that is not a whole number within Int range, such as 12a, reads as null.
 */
package converter

import androidx.room.TypeConverter

/** Stores a nullable whole number as text and back. */
class IntegerConverter {

    @TypeConverter
    fun fromString(value: String?): Int? = value?.toIntOrNull()

    @TypeConverter
    fun toString(value: Int?): String? = value?.toString()
}
