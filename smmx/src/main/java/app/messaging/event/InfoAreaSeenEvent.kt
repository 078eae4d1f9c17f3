/*
 * Describes one tracking event for an info area being seen, as an immutable data class whose
 * internal constructor leaves the nested Builder as the way to make one from outside the module.
 * Callers chain setters on the Builder, each storing one value in a private mutable field and
 * returning the same Builder, then call build, which copies every field into a new event. Fields
 * never set keep their defaults: null for the text, data and flag fields, and -1 for from and
 * status.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class InfoAreaSeenEvent internal constructor(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val infoAreaTitle: String? = null,
    val infoAreaContent: String? = null,
    val infoAreaShowMoreText: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
) : TrackingEvent {
    //region InfoAreaSeenEvent.Builder
    class Builder : EventBuilder {

        /**
         * Builder implements EventBuilder, so code holding only that interface can set the shared
         * fields; setStatus and the three info area setters exist only on this class and need a
         * reference typed as Builder.
         */
        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId: String? = null
        private var conversationId: String? = null
        private var subject: String? = null
        private var isNewConversation: Boolean? = null
        /**
         * Starts at -1, the same default the event constructor uses, so leaving setFrom uncalled
         * gives -1 either way.
         */
        private var from = -1
        private var extraTrackingData: ExtraTrackingData? = null
        private var status = -1
        private var messageId: String? = null
        private var infoAreaShowMoreText: String? = null
        private var infoAreaTitle: String? = null
        private var infoAreaContent: String? = null

        /**
         * Each setter overwrites the earlier value, so calling one twice keeps only the last, and
         * passing null clears a string.
         */
        override fun setItemType(itemType: String?): Builder {
            this.itemType = itemType
            return this
        }

        override fun setItemId(itemId: String?): Builder {
            this.itemId = itemId
            return this
        }

        override fun setPartnerId(partnerId: String?): Builder {
            this.partnerId = partnerId
            return this
        }

        override fun setConversationId(conversationId: String?): Builder {
            this.conversationId = conversationId
            return this
        }

        override fun setSubject(subject: String?): Builder {
            this.subject = subject
            return this
        }

        override fun setIsNewConversation(isNewConversation: Boolean?): Builder {
            this.isNewConversation = isNewConversation
            return this
        }

        override fun setFrom(from: Int): Builder {
            this.from = from
            return this
        }

        override fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
            this.extraTrackingData = extraTrackingData
            return this
        }

        fun setStatus(status: Int): Builder {
            this.status = status
            return this
        }


        fun setInfoAreaTitle(infoAreaTitle: String?): Builder {
            this.infoAreaTitle = infoAreaTitle
            return this
        }

        fun setInfoAreaContent(infoAreaContent: String?): Builder {
            this.infoAreaContent = infoAreaContent
            return this
        }

        fun setInfoAreaShowMoreText(infoAreaShowMoreText: String?): Builder {
            this.infoAreaShowMoreText = infoAreaShowMoreText
            return this
        }

        /**
         * Can be called more than once; each call makes a separate event from the current field
         * values, and setters called afterwards do not change events already built.
         */
        override fun build(): InfoAreaSeenEvent = InfoAreaSeenEvent(
            messageId = messageId,
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            from = from,
            status = status,
            infoAreaShowMoreText = infoAreaShowMoreText,
            infoAreaTitle = infoAreaTitle,
            infoAreaContent = infoAreaContent,
            extraTrackingData = extraTrackingData,
            isNewConversation = isNewConversation,
            subject = subject,
        )
    }
    //endregion
}
