/*
 * Reads stored JSON text back into a template list and writes the list out again, both through the
 * Gson held by TemplateGsonHolder. Malformed text that raises JsonSyntaxException is logged and
 * read as an empty list.
 */
package converter

import androidx.room.TypeConverter
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

/**
 * Room type converter storing message template lists as one JSON text column.
 */
class MessageTemplateListConverter private constructor(private val gson: Gson) {

    constructor() : this(TemplateGsonHolder.gson)

    @TypeConverter
    fun listFromString(templates: String?): List<MessageTemplate> {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // MessageTemplate objects instead of untyped maps.
        val typeToken = object : TypeToken<List<MessageTemplate>>() {}.type
        // Null input gives an empty list rather than null.
        return templates?.let { data ->
            try {
                gson.fromJson<List<MessageTemplate>?>(data, typeToken)
            } catch (e: JsonSyntaxException) {
                Timber.tag("MESSAGING_TAG")
                        .i(e, "listFromString: JsonSyntaxException %s", data)
                emptyList<MessageTemplate>()
            }
        } ?: emptyList()
    }

    @TypeConverter
    fun stringFromList(templates: List<MessageTemplate>?): String? {
        // A null list is written as a null column, which reads back as an empty list.
        return templates?.let { gson.toJson(templates) }
    }
}
