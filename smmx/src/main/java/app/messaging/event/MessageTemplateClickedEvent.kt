/*
 * Carries the fields recorded when a message template is clicked and moves them across Android
 * Parcels. writeToParcel emits the fields in a fixed sequence, and ClickedEventCreator reads them
 * back in that same sequence, passing them positionally to the constructor, so both must change
 * together. The companion CREATOR, which the Parcelable machinery looks up, hands each call to a
 * fresh ClickedEventCreator. ClickedEventBuilder gathers values through chained setters, and
 * build() creates the immutable event. equals, hashCode and toString compare, hash and print all
 * fifteen properties.
 */
package app.messaging.event

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

/**
 * from and status default to -1 rather than null, so an unset value shows up only as that number;
 * every other property is nullable and defaults to null.
 */
class MessageTemplateClickedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val clientMessageId: String? = null,
    val analyzedMessageId: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
    val templateId: String? = null,
    val templateText: String? = null,
    val templatePosition: Int? = null,
) : Parcelable, TrackingEvent {

  /**
   * Returns 0 because nothing written here is a file descriptor or other special object that needs
   * flagging.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Strings and plain ints are written directly, since writeString accepts null. The nullable
   * object, Boolean and Int each get a leading int flag, 0 for null and 1 for present, and their
   * value follows only when present. Example: templatePosition 3 writes 1 then 3, while null
   * writes a lone 0.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(messageId)
    out.writeString(itemType)
    out.writeString(itemId)
    out.writeString(partnerId)
    out.writeString(conversationId)
    out.writeInt(from)
    out.writeInt(status)
    out.writeString(clientMessageId)
    out.writeString(analyzedMessageId)
    if (extraTrackingData == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // Delegates to ExtraTrackingData's own writer; createFromParcel reads it back with
      // ExtraTrackingData.CREATOR at the same point in the stream.
      extraTrackingData.writeToParcel(out, flags)
    }

    if (isNewConversation == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // A Boolean has no direct write here, so true goes out as 1 and false as 0; the reader maps
      // any non-zero int back to true.
      out.writeInt(if (isNewConversation) 1 else 0)
    }
    out.writeString(subject)
    out.writeString(templateId)
    out.writeString(templateText)
    if (templatePosition == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(templatePosition)
    }
  }

  /**
   * Compares property by property with ==, so nullable values match when both are null, and
   * extraTrackingData relies on that class's own equals. Returns false at the first mismatch.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MessageTemplateClickedEvent) {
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
    if (clientMessageId != other.clientMessageId) {
      return false
    }
    if (analyzedMessageId != other.analyzedMessageId) {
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
    if (templateId != other.templateId) {
      return false
    }
    if (templateText != other.templateText) {
      return false
    }
    if (templatePosition != other.templatePosition) {
      return false
    }
    return true
  }

  /**
   * Folds each property into the running total with the usual multiply-by-31 scheme, counting a
   * null as 0, so events that are equal here also hash alike. Adding or removing a property means
   * updating equals, hashCode, toString and both parcel methods together.
   */
  override fun hashCode(): Int {
    var result = messageId?.hashCode() ?: 0
    result = 31 * result + (itemType?.hashCode() ?: 0)
    result = 31 * result + (itemId?.hashCode() ?: 0)
    result = 31 * result + (partnerId?.hashCode() ?: 0)
    result = 31 * result + (conversationId?.hashCode() ?: 0)
    result = 31 * result + from
    result = 31 * result + status
    result = 31 * result + (clientMessageId?.hashCode() ?: 0)
    result = 31 * result + (analyzedMessageId?.hashCode() ?: 0)
    result = 31 * result + (extraTrackingData?.hashCode() ?: 0)
    result = 31 * result + (isNewConversation?.hashCode() ?: 0)
    result = 31 * result + (subject?.hashCode() ?: 0)
    result = 31 * result + (templateId?.hashCode() ?: 0)
    result = 31 * result + (templateText?.hashCode() ?: 0)
    result = 31 * result + (templatePosition?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "MessageTemplateClickedEvent(messageId=$messageId, itemType=$itemType, itemId=$itemId, partnerId=$partnerId, conversationId=$conversationId, from=$from, status=$status, clientMessageId=$clientMessageId, analyzedMessageId=$analyzedMessageId, extraTrackingData=$extraTrackingData, isNewConversation=$isNewConversation, subject=$subject, templateId=$templateId, templateText=$templateText, templatePosition=$templatePosition)"
  }

  /**
   * Mutable staging area: each setter overwrites one field and returns this, typed as
   * ClickedEventBuilder so the extra setters stay reachable in a chain. messageId has no field
   * here, so built events keep its default null.
   */
  class ClickedEventBuilder : EventBuilder {

    private var itemType: String? = null
    private var itemId: String? = null
    private var partnerId: String? = null
    private var conversationId: String? = null
    private var subject: String? = null
    private var isNewConversation: Boolean? = null
    /**
     * -1 matches the constructor default, so an unset from or status gives the same value as
     * leaving the argument out.
     */
    private var from: Int = -1
    private var extraTrackingData: ExtraTrackingData? = null
    private var status: Int = -1
    private var clientMessageId: String? = null
    private var analyzedMessageId: String? = null
    private var templateId: String? = null
    private var templateText: String? = null
    private var templatePosition: Int? = null

    fun setAnalyzedMessageId(analyzedMessageId: String?): ClickedEventBuilder {
      this.analyzedMessageId = analyzedMessageId
      return this
    }

    /**
     * Passes arguments by name, so their order here does not matter. The builder keeps its state,
     * so calling build() again produces another event with the same values.
     */
    override fun build(): MessageTemplateClickedEvent {
      return MessageTemplateClickedEvent(
        itemType = itemType,
        itemId = itemId,
        partnerId = partnerId,
        conversationId = conversationId,
        from = from,
        status = status,
        clientMessageId = clientMessageId,
        analyzedMessageId = analyzedMessageId,
        extraTrackingData = extraTrackingData,
        isNewConversation = isNewConversation,
        subject = subject,
        templateId = templateId,
        templateText = templateText,
        templatePosition = templatePosition,
      )
    }

    fun setClientMessageId(clientMessageId: String?): ClickedEventBuilder {
      this.clientMessageId = clientMessageId
      return this
    }

    override fun setConversationId(conversationId: String?): ClickedEventBuilder {
      this.conversationId = conversationId
      return this
    }

    override fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?): ClickedEventBuilder {
      this.extraTrackingData = extraTrackingData
      return this
    }

    override fun setFrom(from: Int): ClickedEventBuilder {
      this.from = from
      return this
    }

    override fun setIsNewConversation(isNewConversation: Boolean?): ClickedEventBuilder {
      this.isNewConversation = isNewConversation
      return this
    }

    override fun setItemId(itemId: String?): ClickedEventBuilder {
      this.itemId = itemId
      return this
    }

    override fun setItemType(itemType: String?): ClickedEventBuilder {
      this.itemType = itemType
      return this
    }

    override fun setPartnerId(partnerId: String?): ClickedEventBuilder {
      this.partnerId = partnerId
      return this
    }

    fun setStatus(status: Int): ClickedEventBuilder {
      this.status = status
      return this
    }

    override fun setSubject(subject: String?): ClickedEventBuilder {
      this.subject = subject
      return this
    }

    fun setTemplateId(templateId: String?): ClickedEventBuilder {
      this.templateId = templateId
      return this
    }

    fun setTemplatePosition(templatePosition: Int?): ClickedEventBuilder {
      this.templatePosition = templatePosition
      return this
    }

    fun setTemplateText(templateText: String?): ClickedEventBuilder {
      this.templateText = templateText
      return this
    }
  }

  /**
   * Reads in exactly the order writeToParcel writes: five strings, from, status, two strings, then
   * the flagged extraTrackingData and isNewConversation, three strings and the flagged
   * templatePosition. Arguments are positional, so they must also line up with the constructor's
   * parameter order.
   */
  class ClickedEventCreator : Parcelable.Creator<MessageTemplateClickedEvent> {
    override fun createFromParcel(parcel: Parcel): MessageTemplateClickedEvent {
      return MessageTemplateClickedEvent(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
          null
        } else {
          // The flag int has already been consumed by the condition, so the nested reader starts
          // at the ExtraTrackingData payload.
          ExtraTrackingData.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          // Reads the Boolean stored as an int: 0 gives false, any other value gives true.
          parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
          null
        } else {
          parcel.readInt()
        },
      )
    }

    /**
     * Returns an array of nulls of the requested size for the platform to fill.
     */
    override fun newArray(size: Int): Array<MessageTemplateClickedEvent?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Named CREATOR so the Parcelable framework finds it as the static CREATOR field. It keeps no
   * state and builds a new ClickedEventCreator on every call.
   */
  companion object CREATOR : Parcelable.Creator<MessageTemplateClickedEvent> {
    override fun createFromParcel(parcel: Parcel): MessageTemplateClickedEvent {
      return ClickedEventCreator().createFromParcel(parcel)
    }

    override fun newArray(size: Int): Array<MessageTemplateClickedEvent?> {
      return ClickedEventCreator().newArray(size)
    }
  }
}
