/*
 * Room type converters that store attachment lists as JSON text and read them back through the
 * shared attachment Gson.
 */
package converter

import androidx.room.TypeConverter
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class AttachmentListConverter private constructor(private val gson: Gson) {

    /**
     * Room creates converters through this public no-argument constructor, which supplies the
     * shared AttachmentGsonHolder instance.
     */
    constructor() : this(AttachmentGsonHolder.gson)

    @TypeConverter
    fun listFromString(attachments: String?): List<AttachmentModel> {
        val typeToken = object : TypeToken<List<AttachmentModel>>() {}.type
        // A null column gives an empty list. Malformed JSON is logged and also gives an empty
        // list. If fromJson returns null for empty or null JSON, the trailing elvis turns that
        // into an empty list too.
        return attachments?.let { data ->
            try {
                gson.fromJson<List<AttachmentModel>?>(data, typeToken)
            } catch (e: JsonSyntaxException) {
                Timber.tag("MESSAGING_TAG")
                        .i(e, "listFromString: JsonSyntaxException %s", data)
                emptyList<AttachmentModel>()
            }
        } ?: emptyList()
    }

    @TypeConverter
    fun stringFromList(attachments: List<AttachmentModel>?): String? {
        // A null list is stored as a null column rather than as JSON text.
        return attachments?.let { gson.toJson(attachments) }
    }
}
