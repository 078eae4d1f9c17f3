/*
 * Immutable tracking event with system message link fields that can be flattened into an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and the nested creator reads them back
 * in exactly that order, so the two methods must change together. The nullable ExtraTrackingData
 * is framed by an int presence flag.
 */
package app.messaging.event

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class SystemMessageClickedEvent(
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
        // A 0 or 1 flag comes before the nested data so the reader knows whether to call
        // ExtraTrackingData.CREATOR. Removing it here or in the reader would shift every later
        // read.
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
         * JvmField exposes CREATOR as a plain static field, which is where the Android framework
         * looks up a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SystemMessageClickedEvent> = SystemMessageClickedEventCreator()
    }

    class SystemMessageClickedEventCreator: Parcelable.Creator<SystemMessageClickedEvent> {
        override fun createFromParcel(`in`: Parcel): SystemMessageClickedEvent {
            return SystemMessageClickedEvent(
                    messageId = `in`.readString(),
                    itemType = `in`.readString(),
                    itemId = `in`.readString(),
                    partnerId = `in`.readString(),
                    conversationId = `in`.readString(),
                    from = `in`.readInt(),
                    status = `in`.readInt(),
                    extraTrackingData = if (`in`.readInt() != 0) {
                        // Any nonzero flag counts as present, and a 0 flag yields null.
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
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<SystemMessageClickedEvent?> {
            return arrayOfNulls(size)
        }
    }
}
