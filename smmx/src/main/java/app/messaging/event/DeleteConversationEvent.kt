/*
 * Describes a conversation-deletion tracking event as an immutable value, plus a mutable builder
 * that assembles one field by field. Callers chain the builder's setters in any order, since each
 * returns the same builder, and then call build, which copies the current field values into a new
 * event. Equality, hashing and the string form are written out by hand over the same ten
 * properties, so events built from identical inputs compare equal and hash alike.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * The string, Boolean and tracking-data properties all default to null, while from and status are
 * non-null Ints that default to -1.
 */
data class DeleteConversationEvent(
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

    /**
     * Stops at the first property that differs. It must keep covering exactly the fields that
     * hashCode mixes, or equal events could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteConversationEvent) return false

        if (messageId != other.messageId) return false
        if (itemType != other.itemType) return false
        if (itemId != other.itemId) return false
        if (partnerId != other.partnerId) return false
        if (conversationId != other.conversationId) return false
        if (from != other.from) return false
        if (status != other.status) return false
        if (extraTrackingData != other.extraTrackingData) return false
        if (isNewConversation != other.isNewConversation) return false
        return subject == other.subject

    }

    /**
     * Folds each property into a running total by multiplying by 31. A null counts as 0, from and
     * status are added as raw Ints, and overflow wraps. With every default, the first five steps
     * stay 0. from then gives -1, status gives 31*-1-1 = -32, and the three trailing nulls make it
     * -992, -30752 and finally -953312.
     */
    override fun hashCode(): Int {
        var result = messageId?.hashCode() ?: 0
        result = 31 * result + (itemType?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (partnerId?.hashCode() ?: 0)
        result = 31 * result + (conversationId?.hashCode() ?: 0)
        result = 31 * result + from
        result = 31 * result + status
        result = 31 * result + (extraTrackingData?.hashCode() ?: 0)
        result = 31 * result + (isNewConversation?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeleteConversationEvent(messageId=$messageId, itemType=$itemType, itemId=$itemId, partnerId=$partnerId, conversationId=$conversationId, from=$from, status=$status, extraTrackingData=$extraTrackingData, isNewConversation=$isNewConversation, subject=$subject)"
    }

    /**
     * The builder's private vars start at the same defaults as the event, so any setter left
     * uncalled yields the event's default. Calling build again after more setters produces a
     * further event from the updated state.
     */
    class DeleteConversationEventBuilder : EventBuilder {
        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId: String? = null
        private var conversationId: String? = null
        private var subject: String? = null
        private var isNewConversation: Boolean? = null
        private var from: Int = -1
        private var extraTrackingData: ExtraTrackingData? = null
        private var status: Int = -1
        override fun build(): DeleteConversationEvent {
            // The builder has no messageId field or setter, so every event built here carries a
            // null messageId.
            return DeleteConversationEvent(null,
                               itemType,
                               itemId,
                               partnerId,
                               conversationId,
                               from,
                               status,
                               extraTrackingData,
                               isNewConversation,
                               subject)
        }

        override fun setConversationId(conversationId: String?): DeleteConversationEventBuilder {
            this.conversationId = conversationId
            return this
        }

        override fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?): DeleteConversationEventBuilder {
            this.extraTrackingData = extraTrackingData
            return this
        }

        override fun setFrom(from: Int): DeleteConversationEventBuilder {
            this.from = from
            return this
        }

        override fun setIsNewConversation(isNewConversation: Boolean?): DeleteConversationEventBuilder {
            this.isNewConversation = isNewConversation
            return this
        }

        override fun setItemId(itemId: String?): DeleteConversationEventBuilder {
            this.itemId = itemId
            return this
        }

        override fun setItemType(itemType: String?): DeleteConversationEventBuilder {
            this.itemType = itemType
            return this
        }

        override fun setPartnerId(partnerId: String?): DeleteConversationEventBuilder {
            this.partnerId = partnerId
            return this
        }

        /**
         * This setter does not override an EventBuilder member, so it can only be reached through
         * a reference typed as DeleteConversationEventBuilder.
         */
        fun setStatus(status: Int): DeleteConversationEventBuilder {
            this.status = status
            return this
        }

        override fun setSubject(subject: String?): DeleteConversationEventBuilder {
            this.subject = subject
            return this
        }
    }
}
