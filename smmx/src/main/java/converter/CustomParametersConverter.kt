/*
 * Converts a string-to-string map to and from JSON text for Room, using the shared
 * StringGsonHolder Gson. The @JvmStatic methods let Room call the object's functions statically.
 */
package converter

import androidx.room.TypeConverter
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

/**
 * Stores a string map (an item's custom parameters, a message's type attributes) as one JSON text
 * column; null stays null and unreadable JSON reads as null.
 */
object CustomParametersConverter {

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): Map<String, String>? {
        // Empty text is treated like null, so neither reaches Gson.
        if (value.isNullOrEmpty()) return null
        return try {
            StringGsonHolder.gson.fromJson(value, object : TypeToken<Map<String, String>>() {}.type)
        } catch (e: JsonSyntaxException) {
            Timber.tag("MESSAGING_TAG").i(e, "JsonSyntaxException with: $value")
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun stringFromCustomParameters(map: Map<String, String>?): String? = map?.let { StringGsonHolder.gson.toJson(it) }
}
