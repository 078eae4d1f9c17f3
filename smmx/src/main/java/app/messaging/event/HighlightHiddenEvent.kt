/*
 * Holds tracking values as an immutable event and supplies a mutable, fluent builder for it.
 * Callers chain setters on HighlightHiddenEventBuilder, each storing one value and returning the
 * same builder, then call build to copy every stored value into a new event. Values that are never
 * set keep the event's own defaults: -1 for ints and null for references.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class HighlightHiddenEvent (
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val viewType: Int = -1,
        val extraTrackingData: ExtraTrackingData? = null,
        val isNewConversation: Boolean? = null,
        val subject: String? = null
) : TrackingEvent {

    /**
     * The builder fields start at the same defaults as the event, so a field that is never set
     * reaches build unchanged. The builder has no messageId field, so every built event carries a
     * null messageId.
     */
    class HighlightHiddenEventBuilder : EventBuilder {
        private var status: Int = -1
        private var viewType: Int = -1
        private var itemType: String? = null
        private var itemId: String? = null
        private var conversationId: String? = null
        private var subject: String? = null
        private var partnerId: String? = null
        private var isNewConversation: Boolean? = null
        private var from: Int = -1
        private var extraTrackingData: ExtraTrackingData? = null

        /**
         * Each setter returns this so calls can be chained, for example
         * setItemId(id).setFrom(2).build().
         */
        override fun setItemType(itemType: String?): HighlightHiddenEventBuilder {
            this.itemType = itemType
            return this
        }

        override fun setItemId(itemId: String?): HighlightHiddenEventBuilder {
            this.itemId = itemId
            return this
        }

        override fun setPartnerId(partnerId: String?): HighlightHiddenEventBuilder {
            this.partnerId = partnerId
            return this
        }

        override fun setConversationId(conversationId: String?): HighlightHiddenEventBuilder {
            this.conversationId = conversationId
            return this
        }

        override fun setSubject(subject: String?): HighlightHiddenEventBuilder {
            this.subject = subject
            return this
        }

        override fun setFrom(from: Int): HighlightHiddenEventBuilder {
            this.from = from
            return this
        }

        /**
         * This setter does not override an EventBuilder method, so status can only be set through
         * a reference typed as HighlightHiddenEventBuilder. The same holds for setViewType.
         */
        fun setStatus(status: Int): HighlightHiddenEventBuilder {
            this.status = status
            return this
        }

        fun setViewType(viewType: Int): HighlightHiddenEventBuilder {
            this.viewType = viewType
            return this
        }

        override fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?): HighlightHiddenEventBuilder {
            this.extraTrackingData = extraTrackingData
            return this
        }

        override fun setIsNewConversation(isNewConversation: Boolean?): HighlightHiddenEventBuilder {
            this.isNewConversation = isNewConversation
            return this
        }

        /**
         * Copies the current builder state by name into a new event. The builder keeps its values,
         * so a second call, or a call after more setters, gives another independent event.
         */
        override fun build() =
                HighlightHiddenEvent(
                        itemType = itemType,
                        itemId = itemId,
                        partnerId = partnerId,
                        conversationId = conversationId,
                        from = from,
                        status = status,
                        viewType = viewType,
                        extraTrackingData = extraTrackingData,
                        subject = subject,
                        isNewConversation = isNewConversation
                )
    }
}
