/*
 * Carries the tracking fields for a send-button click and moves them across Android parcels.
 * writeToParcel writes every property in a fixed order: the template list is prefixed by its
 * count, and each nullable object or Boolean is prefixed by a 0/1 presence flag.
 * SendButtonClickedEventCreator reads the same sequence back, in the same order, to rebuild the
 * event. The nested builder collects values through chained setters, and build() creates an event
 * whose messageId is always null.
 */
package app.messaging.event

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import java.util.ArrayList

data class SendButtonClickedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val clientMessageId: String? = null,
    val messageTemplateList: List<MessageTemplate> = emptyList(),
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : TrackingEvent, Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here is the wire format, and createFromParcel must read in exactly this
     * order; moving or adding a write on only one side shifts every later read onto the wrong
     * bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(messageId)
        dest.writeString(itemType)
        dest.writeString(itemId)
        dest.writeString(partnerId)
        dest.writeString(conversationId)
        dest.writeInt(from)
        dest.writeInt(status)
        dest.writeString(clientMessageId)
        // The count tells the reader how many templates follow, so an empty list writes just 0 and
        // nothing after it.
        dest.writeInt(messageTemplateList.size)
        for (messageTemplate in messageTemplateList) {
            messageTemplate.writeToParcel(dest, flags)
        }
        // A presence int is needed because a nullable object cannot be written directly: 0 means
        // null and nothing follows, and 1 means the tracking data's own fields follow.
        if (extraTrackingData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extraTrackingData.writeToParcel(dest, flags)
        }
        // The nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (isNewConversation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNewConversation) 1 else 0)
        }
        // subject is written last, so the creator must also read it last.
        dest.writeString(subject)
    }

    object SendButtonClickedEventCreator : Parcelable.Creator<SendButtonClickedEvent> {
        override fun createFromParcel(parcel: Parcel): SendButtonClickedEvent {
            val messageId = parcel.readString()
            val itemType = parcel.readString()
            val itemId = parcel.readString()
            val partnerId = parcel.readString()
            val conversationId = parcel.readString()
            val from = parcel.readInt()
            val status = parcel.readInt()
            val clientMessageId = parcel.readString()
            // This count comes straight from the parcel and sets both the ArrayList capacity and
            // the number of template reads; a count of 0 produces an empty list.
            val numberOfMessageTemplate = parcel.readInt()
            val messageTemplateList =
                ArrayList<MessageTemplate>(numberOfMessageTemplate).apply {
                    for (index in 0 until numberOfMessageTemplate) {
                        add(MessageTemplate.CREATOR.createFromParcel(parcel))
                    }
                }

            val extraTrackingData =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ExtraTrackingData.CREATOR.createFromParcel(parcel)
                }

            val isNewConversation =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero int is read as true, not only the exact 1 that the writer
                    // produces.
                    parcel.readInt() != 0
                }
            // Every earlier field is already held in a local, so the readString for subject inside
            // this call runs after all the other reads and keeps the required order.
            return SendButtonClickedEvent(
                messageId = messageId,
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                from = from,
                clientMessageId = clientMessageId,
                status = status,
                messageTemplateList = messageTemplateList,
                extraTrackingData = extraTrackingData,
                isNewConversation = isNewConversation,
                subject = parcel.readString()
            )
        }

        /**
         * Returns a nulls-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<SendButtonClickedEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendButtonClickedEvent> = SendButtonClickedEventCreator
    }

    /**
     * Each field starts at the same default as the matching constructor parameter, so an unset
     * field builds the same value as an omitted argument; each setter returns this so calls can be
     * chained.
     */
    class SendButtonClickedEventBuilder() : EventBuilder {
        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId: String? = null
        private var conversationId: String? = null
        private var from: Int = -1
        private var status: Int = -1
        private var extraTrackingData: ExtraTrackingData? = null
        private var clientMessageId: String? = null
        /**
         * This stores the caller's list reference as it is, and build() passes that same reference
         * on to the event.
         */
        private var messageTemplateList: List<MessageTemplate> = emptyList()
        private var subject: String? = null
        private var isNewConversation: Boolean? = null

        fun setClientMessageId(clientMessageId: String?): SendButtonClickedEventBuilder {
            this.clientMessageId = clientMessageId
            return this
        }

        fun setMessageTemplateList(messages: List<MessageTemplate>): SendButtonClickedEventBuilder {
            this.messageTemplateList = messages
            return this
        }

        fun setStatus(newStatus: Int): SendButtonClickedEventBuilder {
            this.status = newStatus
            return this
        }

        override fun setConversationId(conversationId: String?): SendButtonClickedEventBuilder {
            this.conversationId = conversationId
            return this
        }

        override fun setFrom(from: Int): SendButtonClickedEventBuilder {
            this.from = from
            return this
        }

        override fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?): SendButtonClickedEventBuilder {
            this.extraTrackingData = extraTrackingData
            return this
        }

        override fun setItemType(itemType: String?): SendButtonClickedEventBuilder {
            this.itemType = itemType
            return this
        }

        override fun setItemId(itemId: String?): SendButtonClickedEventBuilder {
            this.itemId = itemId
            return this
        }

        override fun setPartnerId(partnerId: String?): SendButtonClickedEventBuilder {
            this.partnerId = partnerId
            return this
        }

        override fun setSubject(subject: String?): SendButtonClickedEventBuilder {
            this.subject = subject
            return this
        }

        override fun setIsNewConversation(isNew: Boolean?): SendButtonClickedEventBuilder {
            this.isNewConversation = isNew
            return this
        }

        /**
         * The builder has no messageId setter, so every event built here has a null messageId;
         * only the constructor or a parcel can supply one.
         */
        override fun build(): SendButtonClickedEvent = SendButtonClickedEvent(
            messageId = null,
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            from = from,
            clientMessageId = clientMessageId,
            status = status,
            messageTemplateList = messageTemplateList,
            extraTrackingData = extraTrackingData,
            isNewConversation = isNewConversation,
            subject = subject
        )
    }
}
