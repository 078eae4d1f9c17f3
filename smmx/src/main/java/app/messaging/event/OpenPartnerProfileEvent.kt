/*
 * Defines an immutable TrackingEvent with the common tracking fields, an integer source and the
 * usual extras of tracking data, a new-conversation flag and a subject. Its nested builder
 * accumulates values through chained setters and passes every field except messageId into the
 * constructor on build, so builder-made events always have a null messageId.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class OpenPartnerProfileEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val source: Int = 3,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : TrackingEvent {
    class OpenPartnerProfileEventBuilder : EventBuilder {
        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId : String? = null
        private var conversationId : String? = null
        private var subject : String? = null
        private var isNewConversation: Boolean? = null
        private var from = -1
        private var extraTrackingData : ExtraTrackingData? = null
        private var status = -1
        /**
         * Default 3 duplicates the constructor's source default, so both places must change
         * together for built and directly constructed events to agree.
         */
        private var source = 3

        override fun setConversationId(conversationId: String?) = apply { this.conversationId = conversationId }
        override fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?) = apply { this.extraTrackingData = extraTrackingData }
        override fun setFrom(from: Int) = apply { this.from = from }
        override fun setIsNewConversation(isNewConversation: Boolean?) = apply { this.isNewConversation = isNewConversation }
        override fun setItemId(itemId: String?) = apply { this.itemId = itemId }
        override fun setItemType(itemType: String?) = apply { this.itemType = itemType }
        override fun setPartnerId(partnerId: String?) = apply { this.partnerId = partnerId }
        override fun setSubject(subject: String?) = apply { this.subject = subject }

        /**
         * setStatus and setSource carry no override, so EventBuilder lacks them and callers need
         * this concrete builder type to set either.
         */
        fun setStatus(status: Int) = apply { this.status = status }
        fun setSource(source: Int) = apply { this.source = source }
        /**
         * Creates a fresh event from the current field values; the builder stays usable and later
         * builds reflect any setters called since.
         */
        override fun build() = OpenPartnerProfileEvent(
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            from = from,
            status = status,
            source = source,
            extraTrackingData = extraTrackingData,
            isNewConversation = isNewConversation,
            subject = subject
        )
    }
}
