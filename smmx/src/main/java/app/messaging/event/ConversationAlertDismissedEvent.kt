package app.messaging.event

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * Tracking event for a dismissed conversation alert, carried across process or component
 * boundaries as a Parcel. Every field is optional; absent ints default to -1 and absent strings
 * and flags to null.
 */
data class ConversationAlertDismissedEvent(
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
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
) : TrackingEvent, Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here is the wire format: createFromParcel reads in exactly this sequence, so
     * adding, removing or reordering a field must be done in both places at once or every later
     * field is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(messageId)
        dest.writeString(itemType)
        dest.writeString(itemId)
        dest.writeString(partnerId)
        dest.writeString(conversationId)
        dest.writeInt(from)
        dest.writeInt(status)
        dest.writeString(alertId)
        dest.writeString(alertType)
        dest.writeString(alertTitle)
        // A 0/1 marker precedes the nested object so the reader knows whether to call
        // ExtraTrackingData.CREATOR; writing the object without the marker would shift all
        // following reads.
        if (extraTrackingData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extraTrackingData.writeToParcel(dest, flags)
        }
        // A nullable Boolean takes two ints: a presence marker, then 1 for true or 0 for false.
        // Null writes only the single 0, so null, false and true round-trip as distinct values.
        if (isNewConversation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNewConversation) 1 else 0)
        }
        dest.writeString(subject)
    }

    object ConversationAlertDismissedEventCreator : Parcelable.Creator<ConversationAlertDismissedEvent> {
        /**
         * Arguments are positional and are evaluated left to right, which matches the write order;
         * reordering them or switching to named arguments in a different order changes which value
         * each read fills.
         */
        override fun createFromParcel(parcel: Parcel) = ConversationAlertDismissedEvent(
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
            if (parcel.readInt() == 0) null else ExtraTrackingData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<ConversationAlertDismissedEvent?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationAlertDismissedEvent> =
            ConversationAlertDismissedEventCreator
    }
    /**
     * Fluent builder; each setter returns this so calls can be chained. messageId has no setter
     * here, so built events always carry null for it.
     */
    class ConversationAlertDismissedEventBuilder : EventBuilder {
        private var messageId: String? = null
        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId: String? = null
        private var conversationId: String? = null
        private var from: Int = -1
        private var status: Int = -1
        private var alertId: String? = null
        private var alertType: String? = null
        private var alertTitle: String? = null
        private var extraTrackingData: ExtraTrackingData? = null
        private var isNewConversation: Boolean? = null
        private var subject: String? = null

        override fun setConversationId(conversationId: String?): ConversationAlertDismissedEventBuilder {
            this.conversationId = conversationId
            return this
        }

        fun setAlertId(alertId: String?): ConversationAlertDismissedEventBuilder {
            this.alertId = alertId
            return this
        }

        fun setAlertType(alertType: String?): ConversationAlertDismissedEventBuilder {
            this.alertType = alertType
            return this
        }

        fun setAlertTitle(alertTitle: String?): ConversationAlertDismissedEventBuilder {
            this.alertTitle = alertTitle
            return this
        }

        fun setStatus(newStatus: Int): ConversationAlertDismissedEventBuilder {
            this.status = newStatus
            return this
        }

        override fun setFrom(from: Int): ConversationAlertDismissedEventBuilder {
            this.from = from
            return this
        }

        override fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?): ConversationAlertDismissedEventBuilder {
            this.extraTrackingData = extraTrackingData
            return this
        }

        override fun setItemType(itemType: String?): ConversationAlertDismissedEventBuilder {
            this.itemType = itemType
            return this
        }

        override fun setItemId(itemId: String?): ConversationAlertDismissedEventBuilder {
            this.itemId = itemId
            return this
        }

        override fun setPartnerId(partnerId: String?): ConversationAlertDismissedEventBuilder {
            this.partnerId = partnerId
            return this
        }

        override fun setSubject(subject: String?): ConversationAlertDismissedEventBuilder {
            this.subject = subject
            return this
        }

        override fun setIsNewConversation(isNew: Boolean?): ConversationAlertDismissedEventBuilder {
            this.isNewConversation = isNew
            return this
        }

        /**
         * Builds with whatever was set; unset fields keep the same defaults as the constructor.
         */
        override fun build(): ConversationAlertDismissedEvent = ConversationAlertDismissedEvent(
            messageId,
            itemType,
            itemId,
            partnerId,
            conversationId,
            from,
            status,
            alertId,
            alertType,
            alertTitle,
            extraTrackingData,
            isNewConversation,
            subject,
        )
    }
}
