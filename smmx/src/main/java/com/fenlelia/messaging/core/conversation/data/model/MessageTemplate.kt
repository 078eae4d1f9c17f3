/*
 * Holds one message template for list diffing and for passing through Android Parcels.
 * areItemsTheSame matches templates by id, and areContentsTheSame compares every field.
 * writeToParcel and CREATOR.createFromParcel must keep one field order: three strings, a flagged
 * map, a nullable string, then a flagged Int.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable
import app.resources.ComparableItem
import java.util.LinkedHashMap

data class MessageTemplate(
    val id: String,
    val text: String,
    val type: String,
    val trackingData: Map<String, String>?,
    val analyzedMessageId: String?,
    val position: Int?
) : ComparableItem<MessageTemplate>, Parcelable {
    /**
     * Matching on id alone means a template whose text changed is still the same item, with
     * changed contents.
     */
    override fun areItemsTheSame(other: MessageTemplate?) = other?.id == id

    /**
     * Because id is non-null, a null other fails the first check, and the rest of the chain is
     * skipped.
     */
    override fun areContentsTheSame(other: MessageTemplate?) =
        other?.id == id &&
            other.text == text &&
            other.type == type &&
            other.trackingData == trackingData &&
            other.analyzedMessageId == analyzedMessageId &&
            other.position == position

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        dest.writeString(type)
        // A 0 or 1 flag comes first so the reader can tell a null map from an empty one.
        if (trackingData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(trackingData.size)
            for ((key, value) in trackingData) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        dest.writeString(analyzedMessageId)
        // An Int has no null form in a Parcel, so a flag comes first: null writes 0, and 5 writes
        // 1, then 5.
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(position)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageTemplate> =
            object : Parcelable.Creator<MessageTemplate> {
                override fun createFromParcel(source: Parcel): MessageTemplate {
                    return MessageTemplate(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        // presence flag, then size, then key/value pairs
                        if (source.readInt() == 0) {
                            null
                        } else {
                            val size = source.readInt()
                            val map = LinkedHashMap<String?, String?>(size)
                            for (i in 0 until size) {
                                map.put(source.readString(), source.readString())
                            }
                            @Suppress("UNCHECKED_CAST")
                            (map as Map<String, String>)
                        },
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt()
                    )
                }

                // Returns a null-filled array of the requested size.
                override fun newArray(size: Int): Array<MessageTemplate?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
