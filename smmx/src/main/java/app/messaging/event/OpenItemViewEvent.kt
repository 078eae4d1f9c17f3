/*
 * Defines an immutable TrackingEvent carrying the shared tracking fields plus extra tracking data,
 * a new-conversation flag and a subject, and a nested mutable builder for it. Callers chain
 * setters, each returning the builder via apply, then call build; the builder keeps no messageId,
 * so built events always hold null there.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class OpenItemViewEvent(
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
    class OpenItemViewEventBuilder : EventBuilder {
        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId : String? = null
        private var conversationId : String? = null
        private var subject : String? = null
        private var isNewConversation: Boolean? = null
        /**
         * Starts at -1 like the constructor default for from, so skipping setFrom yields the same
         * value as direct construction; status below follows the same rule.
         */
        private var from = -1
        private var extraTrackingData : ExtraTrackingData? = null
        private var status = -1

        override fun setConversationId(conversationId: String?) = apply { this.conversationId = conversationId }
        override fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?) = apply { this.extraTrackingData = extraTrackingData }
        override fun setFrom(from: Int) = apply { this.from = from }
        override fun setIsNewConversation(isNewConversation: Boolean?) = apply { this.isNewConversation = isNewConversation }
        override fun setItemId(itemId: String?) = apply { this.itemId = itemId }
        override fun setItemType(itemType: String?) = apply { this.itemType = itemType }
        override fun setPartnerId(partnerId: String?) = apply { this.partnerId = partnerId }
        override fun setSubject(subject: String?) = apply { this.subject = subject }

        /**
         * Lacks override, so EventBuilder does not declare it; setting status needs a reference
         * typed as this builder rather than the interface.
         */
        fun setStatus(status: Int) = apply { this.status = status }
        override fun build() = OpenItemViewEvent(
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
