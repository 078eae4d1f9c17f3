/*
 * Describes one tracking event for a view being presented, as an immutable data class whose
 * internal constructor leaves the nested Builder as the way to make one from outside the module.
 * The Builder keeps the shared tracking fields in private mutable fields; each setter stores one
 * and returns the Builder for chaining, and build copies them into a new event. Unset fields stay
 * null, or -1 for from and status.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class ViewPresentedEvent internal constructor(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
    val conversationListIds: List<String> = emptyList()
) : TrackingEvent {
    //region ViewPresentedEvent.Builder
    class Builder : EventBuilder {

        /**
         * All setters except setStatus implement EventBuilder; setStatus is reachable only through
         * a reference typed as this Builder.
         */
        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId: String? = null
        private var conversationId: String? = null
        private var subject: String? = null
        private var isNewConversation: Boolean? = null
        private var from = -1
        private var extraTrackingData: ExtraTrackingData? = null
        /**
         * Starts at -1, matching the constructor default, so build without setStatus gives -1.
         */
        private var status = -1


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

        /**
         * Always passes a null messageId, and because conversationListIds is not passed, events
         * from this Builder carry an empty list there; a non-empty list needs the constructor,
         * which only code in this module can call.
         */
        override fun build(): ViewPresentedEvent = ViewPresentedEvent(
            messageId = null,
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            from = from,
            status = status,
            extraTrackingData = extraTrackingData,
            isNewConversation = isNewConversation,
            subject = subject
        )
    }
    //endregion
}
