/*
 * Models a tracking event for unblocking a user, carrying item, partner and conversation
 * identifiers along with extra tracking data, a new-conversation flag and a subject. The nested
 * builder gathers values through chained setters, and build turns them into an immutable event
 * whose messageId is fixed to null.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * Defaults of null, or -1 for from and status, apply to any field the caller leaves out. The
 * private fields still take part in the generated equals, hashCode and toString.
 */
data class UnblockUserEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    private val extraTrackingData: ExtraTrackingData? = null,
    private val isNewConversation: Boolean? = null,
    private val subject: String? = null,
) : TrackingEvent {
    /**
     * Each setter returns the builder via apply, so calls chain, and repeated calls to one setter
     * keep only the last value.
     */
    class UnblockUserEventBuilder :
        EventBuilder {
        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId: String? = null
        private var conversationId: String? = null
        private var from: Int = -1
        private var status: Int = -1
        private var extraTrackingData: ExtraTrackingData? = null
        private var isNewConversation: Boolean? = null
        private var subject: String? = null

        override fun setItemType(itemType: String?) = apply { this.itemType = itemType }

        override fun setItemId(itemId: String?) = apply { this.itemId = itemId }

        override fun setPartnerId(partnerId: String?) = apply { this.partnerId = partnerId }

        override fun setConversationId(conversationId: String?) = apply { this.conversationId = conversationId }

        override fun setIsNewConversation(isNewConversation: Boolean?) = apply { this.isNewConversation = isNewConversation }

        override fun setFrom(from: Int) = apply { this.from = from }

        override fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?) = apply { this.extraTrackingData = extraTrackingData }

        override fun setSubject(subject: String?) = apply { this.subject = subject }

        /**
         * setStatus has no override, so a caller holding only an EventBuilder reference cannot
         * reach it.
         */
        fun setStatus(status: Int) = apply { this.status = status }

        /**
         * The builder holds no messageId, so every event it builds carries null there. Each call
         * creates a new event from the fields' current values.
         */
        override fun build() =
            UnblockUserEvent(
                messageId = null,
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                from = from,
                status = status,
                extraTrackingData = extraTrackingData,
                isNewConversation = isNewConversation,
                subject = subject,
            )
    }
}
