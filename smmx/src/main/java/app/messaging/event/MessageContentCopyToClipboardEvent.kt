/*
 * Defines an immutable TrackingEvent that holds message content with conversation context and
 * extra tracking data, plus a nested Builder that assembles it step by step. Callers chain Builder
 * setters in any order and then call build. build passes every stored field by name into the
 * constructor, and any field never set keeps the constructor's own default.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * These defaults match the Builder's starting values, so a build with no setters equals a
 * no-argument construction.
 */
data class MessageContentCopyToClipboardEvent(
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
     * The builder is mutable, and each build call creates a new event from the values set so far.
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
        private var messageContent: String? = null

        /**
         * Named arguments keep each field paired correctly, although the order differs from the
         * constructor's.
         */
        override fun build() = MessageContentCopyToClipboardEvent(
            messageId = messageId,
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            subject = subject,
            from = from,
            extraTrackingData = extraTrackingData,
            status = status,
            isNewConversation = isNewConversation,
            messageContent = messageContent
        )

        /**
         * Each setter stores its value and returns this builder through apply, so calls chain, and
         * a repeated call to the same setter overwrites the earlier value.
         */
        override fun setItemType(itemType: String?) = apply {
            this.itemType = itemType
        }

        override fun setItemId(itemId: String?) = apply {
            this.itemId = itemId
        }

        override fun setPartnerId(partnerId: String?) = apply {
            this.partnerId = partnerId
        }

        override fun setConversationId(conversationId: String?) = apply {
            this.conversationId = conversationId
        }

        override fun setSubject(subject: String?) = apply {
            this.subject = subject
        }

        override fun setIsNewConversation(isNewConversation: Boolean?) = apply {
            this.isNewConversation = isNewConversation
        }

        override fun setFrom(from: Int) = apply {
            this.from = from
        }

        override fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?) = apply {
            this.extraTrackingData = extraTrackingData
        }

        /**
         * These three setters do not override EventBuilder members, so code that holds only an
         * EventBuilder cannot set content, ID or status.
         */
        fun setMessageContent(messageContent: String?) = apply {
            this.messageContent = messageContent
        }

        fun setMessageId(messageId: String?) = apply {
            this.messageId = messageId
        }

        fun setStatus(status: Int) = apply {
            this.status = status
        }
    }
}
