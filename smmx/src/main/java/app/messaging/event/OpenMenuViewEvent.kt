/*
 * Builds immutable TrackingEvent values with the common tracking fields and three extras: tracking
 * data, a new-conversation flag and a subject. The nested builder gathers values in private
 * mutable fields and copies them into a new event on each build call, so one builder can produce
 * several events. No messageId field exists on the builder, leaving that property null in
 * everything it builds.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class OpenMenuViewEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : TrackingEvent {
    class OpenMenuViewEventBuilder : EventBuilder {
        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId : String? = null
        private var conversationId : String? = null
        private var subject : String? = null
        private var isNewConversation: Boolean? = null
        /**
         * Initial -1 for from and status mirrors the event's constructor defaults; changing one
         * without the other makes built and directly constructed events differ.
         */
        private var from : Int = -1
        private var extraTrackingData : ExtraTrackingData? = null
        private var status : Int = -1

        override fun setConversationId(conversationId: String?) = apply { this.conversationId = conversationId }
        override fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?) = apply { this.extraTrackingData = extraTrackingData }
        override fun setFrom(from: Int) = apply { this.from = from }
        override fun setIsNewConversation(isNewConversation: Boolean?) = apply { this.isNewConversation = isNewConversation }
        override fun setItemId(itemId: String?) = apply { this.itemId = itemId }
        override fun setItemType(itemType: String?) = apply { this.itemType = itemType }
        override fun setPartnerId(partnerId: String?) = apply { this.partnerId = partnerId }
        override fun setSubject(subject: String?) = apply { this.subject = subject }

        /**
         * Declared only on this class, not through EventBuilder, so code holding the builder as
         * the interface cannot reach it.
         */
        fun setStatus(status: Int) = apply { this.status = status }
        override fun build() = OpenMenuViewEvent(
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
