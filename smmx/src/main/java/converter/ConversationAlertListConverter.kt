/*
 * Converts between a list of ConversationAlert and its JSON text for Room. Gson reads the text
 * through a TypeToken, so the element type is still known after erasure.
 */
package converter

import androidx.room.TypeConverter
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

/**
 * Room type converter storing conversation alert lists as one JSON text column.
 */
class ConversationAlertListConverter private constructor(private val gson: Gson) {

    /**
     * Room creates converter classes through a public no-arg constructor; this one supplies the
     * shared Gson from AlertGsonHolder.
     */
    constructor() : this(AlertGsonHolder.gson)

    @TypeConverter
    fun listFromString(alerts: String?): List<ConversationAlert> {
        val typeToken = object : TypeToken<List<ConversationAlert>>() {}.type
        // Null input yields an empty list rather than null.
        return alerts?.let { data ->
            try {
                // A JSON null text also gives null here, and the elvis below turns that into an
                // empty list.
                gson.fromJson<List<ConversationAlert>?>(data, typeToken)
            } catch (e: JsonSyntaxException) {
                Timber.tag("MESSAGING_TAG")
                        .i(e, "listFromString: JsonSyntaxException %s", data)
                emptyList<ConversationAlert>()
            }
        } ?: emptyList()
    }

    @TypeConverter
    fun stringFromList(alerts: List<ConversationAlert>?): String? {
        // A null list is stored as null and reads back as an empty list, so null does not survive
        // a round trip.
        return alerts?.let { gson.toJson(alerts) }
    }
}
