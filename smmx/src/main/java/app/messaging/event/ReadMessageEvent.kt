/*
 * Defines the tracking record for reading a message and a fluent builder that accumulates fields
 * and turns them into a ReadMessageEvent on build(). Unlike the block-user builder, it also
 * carries messageId and messageContent, and every constructor field has a setter. Setters return
 * the builder itself so they chain, and a repeated setter call replaces the earlier value.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class ReadMessageEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val messageContent: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : TrackingEvent {

    /**
     * Unset Int fields keep -1 and the rest stay null, so build() on a fresh builder gives the
     * same values as ReadMessageEvent().
     */
    class ReadMessageEventBuilder : EventBuilder {

        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId: String? = null
        private var conversationId: String? = null
        private var from: Int = -1
        private var status: Int = -1
        private var messageId: String? = null
        private var messageContent: String? = null
        private var extraTrackingData: ExtraTrackingData? = null
        private var isNewConversation: Boolean? = null
        private var subject: String? = null


        /**
         * setMessageId, setStatus and setMessageContent are not overrides, so they are reachable
         * only through a ReadMessageEventBuilder reference.
         */
        fun setMessageId(messageId: String?) = apply { this.messageId = messageId }
        fun setStatus(status: Int) = apply { this.status = status }
        fun setMessageContent(content: String?) = apply { this.messageContent = content }
        override fun setConversationId(conversationId: String?) = apply { this.conversationId = conversationId }
        override fun setPartnerId(partnerId: String?) = apply { this.partnerId = partnerId }
        override fun setItemId(itemId: String?) = apply { this.itemId = itemId }
        override fun setItemType(itemType: String?) = apply { this.itemType = itemType }
        override fun setFrom(from: Int) = apply { this.from = from }
        override fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?) = apply { this.extraTrackingData = extraTrackingData }
        override fun setIsNewConversation(isNewConversation: Boolean?) = apply { this.isNewConversation = isNewConversation }
        override fun setSubject(subject: String?) = apply {this.subject = subject}


        override fun build(): ReadMessageEvent {
            // Arguments are passed by position, so they must follow the constructor's parameter
            // order; several neighbours are String?, so a reordered constructor would still
            // compile but mix up values.
            return ReadMessageEvent(
                messageId,
                itemType,
                itemId,
                partnerId,
                conversationId,
                from,
                status,
                messageContent,
                extraTrackingData,
                isNewConversation,
                subject
            )
        }
    }
}
