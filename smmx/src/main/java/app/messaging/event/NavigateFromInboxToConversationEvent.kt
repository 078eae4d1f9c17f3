/*
 * Records the fields of a move from the inbox into a conversation as a TrackingEvent. Unlike the
 * template events it is not Parcelable, so it has no parcel code. NavigateEventBuilder implements
 * EventBuilder and collects values through chained setters until build() creates the event.
 * equals, hashCode and toString cover all ten properties.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * from and status default to -1; the remaining properties are nullable and default to null.
 */
class NavigateFromInboxToConversationEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
) : TrackingEvent {

  /**
   * Checks identity first, then the type, then each property with ==, returning false at the first
   * difference; extraTrackingData uses its own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NavigateFromInboxToConversationEvent) {
      return false
    }
    if (messageId != other.messageId) {
      return false
    }
    if (itemType != other.itemType) {
      return false
    }
    if (itemId != other.itemId) {
      return false
    }
    if (partnerId != other.partnerId) {
      return false
    }
    if (conversationId != other.conversationId) {
      return false
    }
    if (from != other.from) {
      return false
    }
    if (status != other.status) {
      return false
    }
    if (extraTrackingData != other.extraTrackingData) {
      return false
    }
    if (isNewConversation != other.isNewConversation) {
      return false
    }
    if (subject != other.subject) {
      return false
    }
    return true
  }

  /**
   * Walks the same property list as equals, multiplying by 31 and adding each hash with null as 0,
   * so equal events produce equal hashes. Keep the two lists in step when properties change.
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
    return "NavigateFromInboxToConversationEvent(" +
        "messageId=$messageId, itemType=$itemType, itemId=$itemId, partnerId=$partnerId, " +
        "conversationId=$conversationId, from=$from, status=$status, " +
        "extraTrackingData=$extraTrackingData, isNewConversation=$isNewConversation, " +
        "subject=$subject)"
  }

  /**
   * Every setter overwrites its field and returns this as NavigateEventBuilder. setStatus is not
   * part of EventBuilder, so it is reachable only through this concrete type. messageId has no
   * field, so built events keep its null default.
   */
  class NavigateEventBuilder : EventBuilder {

    private var itemType: String? = null
    private var itemId: String? = null
    private var partnerId: String? = null
    private var conversationId: String? = null
    private var subject: String? = null
    private var isNewConversation: Boolean? = null
    /**
     * Starts at -1, the same default as the constructor.
     */
    private var from: Int = -1
    private var extraTrackingData: ExtraTrackingData? = null
    private var status: Int = -1

    /**
     * Uses named arguments, so reordering them is harmless. The builder is left unchanged, so it
     * can build again.
     */
    override fun build(): NavigateFromInboxToConversationEvent {
      return NavigateFromInboxToConversationEvent(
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

    override fun setConversationId(conversationId: String?): NavigateEventBuilder {
      this.conversationId = conversationId
      return this
    }

    override fun setExtraTrackingData(
      extraTrackingData: ExtraTrackingData?,
    ): NavigateEventBuilder {
      this.extraTrackingData = extraTrackingData
      return this
    }

    override fun setFrom(from: Int): NavigateEventBuilder {
      this.from = from
      return this
    }

    override fun setIsNewConversation(isNewConversation: Boolean?): NavigateEventBuilder {
      this.isNewConversation = isNewConversation
      return this
    }

    override fun setItemId(itemId: String?): NavigateEventBuilder {
      this.itemId = itemId
      return this
    }

    override fun setItemType(itemType: String?): NavigateEventBuilder {
      this.itemType = itemType
      return this
    }

    override fun setPartnerId(partnerId: String?): NavigateEventBuilder {
      this.partnerId = partnerId
      return this
    }

    fun setStatus(status: Int): NavigateEventBuilder {
      this.status = status
      return this
    }

    override fun setSubject(subject: String?): NavigateEventBuilder {
      this.subject = subject
      return this
    }
  }
}
