package app.messaging.event

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * Tracking event for an alert shown in a conversation, parcelable so it can travel between Android
 * components. It is a plain class, so equals, hashCode and toString are written by hand and must
 * list every constructor property; a new field left out of any of them goes silently missing from
 * comparison, hashing or logs.
 */
class ConversationAlertShownEvent(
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
        val subject: String? = null
) : TrackingEvent, Parcelable {

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every field, so two events are equal only when all thirteen values match, nulls
     * included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationAlertShownEvent) return false

        if (messageId != other.messageId) return false
        if (itemType != other.itemType) return false
        if (itemId != other.itemId) return false
        if (partnerId != other.partnerId) return false
        if (conversationId != other.conversationId) return false
        if (from != other.from) return false
        if (status != other.status) return false
        if (alertId != other.alertId) return false
        if (alertType != other.alertType) return false
        if (alertTitle != other.alertTitle) return false
        if (extraTrackingData != other.extraTrackingData) return false
        if (isNewConversation != other.isNewConversation) return false
        return subject == other.subject

    }

    /**
     * Folds each field with the usual 31 multiplier, with null counted as 0. It must use the same
     * fields as equals so that equal events hash alike; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = messageId?.hashCode() ?: 0
        result = 31 * result + (itemType?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (partnerId?.hashCode() ?: 0)
        result = 31 * result + (conversationId?.hashCode() ?: 0)
        result = 31 * result + from
        result = 31 * result + status
        result = 31 * result + (alertId?.hashCode() ?: 0)
        result = 31 * result + (alertType?.hashCode() ?: 0)
        result = 31 * result + (alertTitle?.hashCode() ?: 0)
        result = 31 * result + (extraTrackingData?.hashCode() ?: 0)
        result = 31 * result + (isNewConversation?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConversationAlertShownEvent(messageId=$messageId, itemType=$itemType, itemId=$itemId, partnerId=$partnerId, conversationId=$conversationId, from=$from, status=$status, alertId=$alertId, alertType=$alertType, alertTitle=$alertTitle, extraTrackingData=$extraTrackingData, isNewConversation=$isNewConversation, subject=$subject)"
    }


    /**
     * Field order here is the wire format and must match createFromParcel step for step. Moving,
     * adding or dropping a write without the same change on the read side shifts every later
     * value.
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
        // A nullable object gets a presence flag, 0 for null and 1 followed by its own parcel
        // data, so the reader knows whether to call the nested creator.
        if (extraTrackingData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extraTrackingData.writeToParcel(out, flags)
        }
        // A nullable Boolean takes two ints when present: flag 1, then 1 for true or 0 for false.
        // Null takes a single 0, so true becomes 1,1, false 1,0 and null 0.
        if (isNewConversation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isNewConversation) 1 else 0)
        }
        out.writeString(subject)
    }

    /**
     * Fluent builder whose setters each return the same instance for chaining. Unset strings stay
     * null and unset from and status stay -1, matching the constructor defaults. messageId has no
     * setter here, so build always passes null for it.
     */
    class Builder : EventBuilder {

        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId: String? = null
        private var conversationId: String? = null
        private var subject: String? = null
        private var isNewConversation: Boolean? = null
        private var from: Int = -1
        private var extraTrackingData: ExtraTrackingData? = null
        private var status: Int = -1
        private var messageId: String? = null
        private var alertId: String? = null
        private var alertType: String? = null
        private var alertTitle: String? = null

        fun setAlertId(alertId: String?): Builder {
            this.alertId = alertId
            return this
        }

        fun setAlertTitle(alertTitle: String?): Builder {
            this.alertTitle = alertTitle
            return this
        }

        fun setAlertType(alertType: String?): Builder {
            this.alertType = alertType
            return this
        }

        fun setStatus(status: Int): Builder {
            this.status = status
            return this
        }

        /**
         * Arguments are positional and must follow the constructor order.
         */
        override fun build(): ConversationAlertShownEvent {
            return ConversationAlertShownEvent(messageId,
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
                               subject)
        }

        override fun setConversationId(conversationId: String?): Builder {
            this.conversationId = conversationId
            return this
        }

        override fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
            this.extraTrackingData = extraTrackingData
            return this
        }

        override fun setFrom(from: Int): Builder {
            this.from = from
            return this
        }

        override fun setIsNewConversation(isNewConversation: Boolean?): Builder {
            this.isNewConversation = isNewConversation
            return this
        }

        override fun setItemId(itemId: String?): Builder {
            this.itemId = itemId
            return this
        }

        override fun setItemType(itemType: String?): Builder {
            this.itemType = itemType
            return this
        }

        override fun setPartnerId(partnerId: String?): Builder {
            this.partnerId = partnerId
            return this
        }

        override fun setSubject(subject: String?): Builder {
            this.subject = subject
            return this
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationAlertShownEvent> = ConversationAlertShownEventCreator()
    }

    /**
     * Reads back in exactly the order writeToParcel wrote.
     */
    class ConversationAlertShownEventCreator : Parcelable.Creator<ConversationAlertShownEvent> {
        override fun createFromParcel(parcel: Parcel): ConversationAlertShownEvent {
            val messageId: String? = parcel.readString()
            val itemType: String? = parcel.readString()
            val itemId: String? = parcel.readString()
            val partnerId: String? = parcel.readString()
            val conversationId: String? = parcel.readString()
            val from: Int = parcel.readInt()
            val status: Int = parcel.readInt()
            val alertId: String? = parcel.readString()
            val alertType: String? = parcel.readString()
            val alertTitle: String? = parcel.readString()
            // Reads the presence flag first; only when it is non-zero does the nested creator
            // consume bytes.
            val extraTrackingData: ExtraTrackingData? = if (parcel.readInt() == 0)  null else ExtraTrackingData.CREATOR.createFromParcel(parcel)
            // The second readInt runs only when the flag is non-zero. Any non-zero value reads as
            // true.
            val isNewConversation: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val subject: String? = parcel.readString()

            return ConversationAlertShownEvent(messageId,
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
                               subject)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<ConversationAlertShownEvent?> {
            return arrayOfNulls(size)
        }
    }
}
