/*
 * Defines the tracking record for blocking a user, plus a fluent builder that collects fields step
 * by step and copies them into an immutable BlockUserEvent on build(). Each setter stores one
 * value and returns the same builder, so calls chain in any order and a later call for a field
 * overwrites an earlier one. The builder has no slot for messageId or analyzedMessageId, so events
 * it produces always carry null for both.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class BlockUserEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val analyzedMessageId: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : TrackingEvent {
    /**
     * The builder is mutable and not tied to one event: build() can be called repeatedly, each
     * time making a new event from the current field values.
     */
    class BlockUserEventBuilder : EventBuilder {

        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId: String? = null
        private var conversationId: String? = null
        /**
         * Unset from and status stay at -1, matching the event's own defaults.
         */
        private var from: Int = -1
        private var status: Int = -1
        private var extraTrackingData: ExtraTrackingData? = null
        private var isNewConversation: Boolean? = null
        private var subject: String? = null
    
    
        /**
         * This is not an override, so it is reachable only through a BlockUserEventBuilder
         * reference, not through the EventBuilder type.
         */
        fun setStatus(status: Int) = apply { this.status = status }
        override fun setConversationId(conversationId: String?) =
            apply { this.conversationId = conversationId }
    
        override fun setPartnerId(partnerId: String?) = apply { this.partnerId = partnerId }
        override fun setItemId(itemId: String?) = apply { this.itemId = itemId }
        override fun setItemType(itemType: String?) = apply { this.itemType = itemType }
        override fun setFrom(from: Int) = apply { this.from = from }
        override fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?) = apply { this.extraTrackingData = extraTrackingData }
        override fun setIsNewConversation(isNewConversation: Boolean?) =
            apply { this.isNewConversation = isNewConversation }
            
        override fun setSubject(subject: String?) = apply { this.subject = subject }
        
        
        override fun build(): BlockUserEvent {
            return BlockUserEvent(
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
    }
}
