/*
 * Room type converters that persist IntegrationContext lists as JSON text using the shared
 * integration Gson.
 */
package converter

import androidx.room.TypeConverter
import com.fenlelia.messaging.core.integration.data.model.IntegrationContext
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class IntegrationContextListConverter private constructor(private val gson: Gson) {

    /**
     * Room can only use this public no-argument constructor, which wires in the shared
     * IntegrationGsonHolder instance.
     */
    constructor() : this(IntegrationGsonHolder.gson)

    @TypeConverter
    fun listFromString(attachments: String?): List<IntegrationContext> {
        val typeToken = object : TypeToken<List<IntegrationContext>>() {}.type
        // The read never returns null: a null column, a null fromJson result and malformed JSON
        // all become an empty list, and malformed input is logged with its raw text.
        return attachments?.let { data ->
            try {
                gson.fromJson<List<IntegrationContext>?>(data, typeToken)
            } catch (e: JsonSyntaxException) {
                Timber.tag("MESSAGING_TAG")
                        .i(e, "listFromString: JsonSyntaxException %s", data)
                emptyList<IntegrationContext>()
            }
        } ?: emptyList()
    }

    @TypeConverter
    fun stringFromList(attachments: List<IntegrationContext>?): String? {
        // Null input stays null, so an absent list remains an absent column.
        return attachments?.let { gson.toJson(attachments) }
    }
}
