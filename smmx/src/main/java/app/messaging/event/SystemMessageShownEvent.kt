/*
 * Tracking event carrying system message link fields that can be written to and rebuilt from an
 * Android Parcel. The layout is the seven TrackingEvent fields, then a presence flag with the
 * optional ExtraTrackingData, then the three link strings. The creator reads that layout back
 * field by field, so any added, removed or reordered field must be changed in both methods.
 */
package app.messaging.event

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class SystemMessageShownEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val extraTrackingData: ExtraTrackingData? = null,
        val messageLinkSubtype: String? = null,
        val messageLinkLabel: String? = null,
        val messageLinkUrl: String? = null
): TrackingEvent, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageId)
        out.writeString(itemType)
        out.writeString(itemId)
        out.writeString(partnerId)
        out.writeString(conversationId)
        out.writeInt(from)
        out.writeInt(status)
        // Writes 0 for a missing ExtraTrackingData, or 1 followed by the object's own parcel data.
        // The creator relies on this flag to keep its reads aligned.
        if (extraTrackingData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extraTrackingData.writeToParcel(out, flags)
        }
        out.writeString(messageLinkSubtype)
        out.writeString(messageLinkLabel)
        out.writeString(messageLinkUrl)
    }

    companion object {
        /**
         * The framework finds the creator through this static field, which JvmField provides
         * without a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SystemMessageShownEvent> = SystemMessageShownEventCreator()
    }

    class SystemMessageShownEventCreator: Parcelable.Creator<SystemMessageShownEvent> {
        override fun createFromParcel(`in`: Parcel): SystemMessageShownEvent {
            return SystemMessageShownEvent(
                    messageId = `in`.readString(),
                    itemType = `in`.readString(),
                    itemId = `in`.readString(),
                    partnerId = `in`.readString(),
                    conversationId = `in`.readString(),
                    from = `in`.readInt(),
                    status = `in`.readInt(),
                    extraTrackingData = if (`in`.readInt() != 0) {
                        // A nonzero flag means ExtraTrackingData follows, and its creator consumes
                        // exactly what its writeToParcel wrote.
                        ExtraTrackingData.CREATOR.createFromParcel(`in`)
                    } else {
                        null
                    },
                    messageLinkSubtype = `in`.readString(),
                    messageLinkLabel = `in`.readString(),
                    messageLinkUrl = `in`.readString()
            )
        }

        /**
         * Used by the framework to size typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<SystemMessageShownEvent?> {
            return arrayOfNulls(size)
        }
    }
}
