/*
 * Room converters that store lists of strings as JSON arrays through the shared StringGsonHolder
 * Gson.
 */
package converter

import androidx.room.TypeConverter
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class StringListConverter {

    @TypeConverter
    fun listFromString(strList: String?): List<String> {

        // Null, empty or malformed text all fall through to an empty list; malformed input is
        // logged first.
        strList?.let {
            if (it.isNotEmpty()) {
                val typeToken = object : TypeToken<List<String>>() {}.type
                try {
                    return StringGsonHolder.gson.fromJson(it, typeToken)
                } catch (e: JsonSyntaxException) {
                    Timber.tag("MESSAGING_TAG").i(e, "JsonSyntaxException with: $strList")
                }
            }
        }
        return emptyList()
    }

    @TypeConverter
    fun stringFromList(list: List<String>?): String {
        // A null list is written as the empty array text [], so this converter never stores a null
        // column.
        if (list == null) return null ?: "[]"
        return StringGsonHolder.gson.toJson(list) ?: "[]"
    }
}
