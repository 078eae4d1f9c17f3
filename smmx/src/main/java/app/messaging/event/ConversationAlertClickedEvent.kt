package app.messaging.event

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * Defaults of null and -1 let callers set only the fields they know; -1 in from or status
 * therefore means the value was not given.
 */
data class ConversationAlertClickedEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val alertId: String? = null,
        val alertType: String? = null,
        val alertTitle: String? = null,
        val alertActionUrl: String? = null,
        val alertActionLabel: String? = null,
        val extraTrackingData: ExtraTrackingData? = null,
        val isNewConversation: Boolean? = null,
        val subject: String? = null
) : TrackingEvent, Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationAlertClickedEvent> = object : Parcelable.Creator<ConversationAlertClickedEvent> {
            override fun createFromParcel(parcel: Parcel): ConversationAlertClickedEvent = ConversationAlertClickedEvent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // Each nullable value is preceded by a presence flag
                    if (parcel.readInt() == 0) null else ExtraTrackingData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<ConversationAlertClickedEvent?> = arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written in the exact order createFromParcel reads them, so reordering, adding or
     * removing a field here needs the same change there, or every later value is read from the
     * wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageId)
        out.writeString(itemType)
        out.writeString(itemId)
        out.writeString(partnerId)
        out.writeString(conversationId)
        out.writeInt(from)
        out.writeInt(status)
        out.writeString(alertId)
        out.writeString(alertType)
        out.writeString(alertTitle)
        out.writeString(alertActionUrl)
        out.writeString(alertActionLabel)
        // The flag lets the reader skip ExtraTrackingData's own fields when there is none, since
        // the nested creator cannot be run on a null value.
        if (extraTrackingData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extraTrackingData.writeToParcel(out, flags)
        }
        // A Boolean? takes two ints, a presence flag and then 1 or 0, so null, false and true stay
        // distinct: null writes 0, false writes 1,0 and true writes 1,1.
        if (isNewConversation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isNewConversation) 1 else 0)
        }
        out.writeString(subject)
    }
}
