/*
 * Models a tracking event for a click on an info area. It carries message, item, partner and
 * conversation identifiers, plus the info area's title, content and show-more text. The nested
 * builder gathers values through chained setters, and build copies each one into a new immutable
 * event. Nothing is validated, so any setter left uncalled yields null, or -1 for from and status.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * Every field defaults to null, or to -1 for from and status, so an event built with no setters
 * equals one constructed with no arguments. The private fields cannot be read from outside, yet
 * they still count in the generated equals, hashCode, toString and copy.
 */
data class InfoAreaClickedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    private val infoAreaTitle: String? = null,
    private val infoAreaContent: String? = null,
    private val infoAreaShowMoreText: String? = null,
    private val extraTrackingData: ExtraTrackingData? = null,
    private val isNewConversation: Boolean? = null,
    private val subject: String? = null,
) : TrackingEvent {
    /**
     * Each setter stores its value and returns this builder through apply, so calls chain in any
     * order. A later call to the same setter overwrites the earlier value.
     */
    class InfoAreaClickedEventBuilder :
        EventBuilder {
        /**
         * No setter in this builder assigns messageId, so build always passes its initial null.
         */
        private var messageId: String? = null
        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId: String? = null
        private var conversationId: String? = null
        /**
         * This -1 mirrors the constructor default, so unset builder fields and omitted constructor
         * arguments agree.
         */
        private var from: Int = -1
        private var status: Int = -1
        private var infoAreaTitle: String? = null
        private var infoAreaContent: String? = null
        private var infoAreaShowMoreText: String? = null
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
         * setStatus and the three info area setters carry no override, so they are reachable only
         * when the builder is typed as InfoAreaClickedEventBuilder rather than EventBuilder.
         */
        fun setStatus(status: Int) = apply { this.status = status }

        fun setInfoAreaTitle(infoAreaTitle: String?) = apply { this.infoAreaTitle = infoAreaTitle }

        fun setInfoAreaContent(infoAreaContent: String?) = apply { this.infoAreaContent = infoAreaContent }

        fun setInfoAreaShowMoreText(infoAreaShowMoreText: String?) = apply { this.infoAreaShowMoreText = infoAreaShowMoreText }

        /**
         * build reads the fields at the moment it is called and can run repeatedly. Each call
         * returns a fresh event, and later setter calls leave events already built unchanged.
         */
        override fun build() =
            InfoAreaClickedEvent(
                messageId = messageId,
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                from = from,
                status = status,
                infoAreaTitle = infoAreaTitle,
                infoAreaContent = infoAreaContent,
                infoAreaShowMoreText = infoAreaShowMoreText,
                extraTrackingData = extraTrackingData,
                isNewConversation = isNewConversation,
                subject = subject,
            )
    }
}
