/*
 * Holds the fields recorded when a message template is shown and makes them Parcelable.
 * writeToParcel and ShownEventCreator must agree on the field sequence, since the reader passes
 * values positionally to the constructor. The companion CREATOR forwards each call to a new
 * ShownEventCreator. There is no builder, so instances come straight from the constructor.
 */
package app.messaging.event

import android.os.Parcel
import android.os.Parcelable

class MessageTemplateShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val analyzedMessageId: String? = null,
    val templateId: String? = null,
    val templateText: String? = null,
    val templatePosition: Int? = null,
) : Parcelable, TrackingEvent {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Strings and the two ints go out directly. templatePosition is the only nullable value that is
   * not a string, so it is preceded by a 0 or 1 presence flag.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(messageId)
    out.writeString(itemType)
    out.writeString(itemId)
    out.writeString(partnerId)
    out.writeString(conversationId)
    out.writeInt(from)
    out.writeInt(status)
    out.writeString(analyzedMessageId)
    out.writeString(templateId)
    out.writeString(templateText)
    if (templatePosition == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(templatePosition)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MessageTemplateShownEvent) {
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
    if (analyzedMessageId != other.analyzedMessageId) {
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
   * Combines the eleven properties by multiplying by 31 and adding, with null as 0.
   * templatePosition adds its own value because an Int's hash is that value. With every default,
   * the two -1 ints give -1 then -32, and four more multiplications give -29552672.
   */
  override fun hashCode(): Int {
    var result = messageId?.hashCode() ?: 0
    result = 31 * result + (itemType?.hashCode() ?: 0)
    result = 31 * result + (itemId?.hashCode() ?: 0)
    result = 31 * result + (partnerId?.hashCode() ?: 0)
    result = 31 * result + (conversationId?.hashCode() ?: 0)
    result = 31 * result + from
    result = 31 * result + status
    result = 31 * result + (analyzedMessageId?.hashCode() ?: 0)
    result = 31 * result + (templateId?.hashCode() ?: 0)
    result = 31 * result + (templateText?.hashCode() ?: 0)
    result = 31 * result + (templatePosition ?: 0)
    return result
  }

  override fun toString(): String {
    return "MessageTemplateShownEvent(messageId=$messageId," +
        " itemType=$itemType," +
        " itemId=$itemId," +
        " partnerId=$partnerId," +
        " conversationId=$conversationId," +
        " from=$from," +
        " status=$status," +
        " analyzedMessageId=$analyzedMessageId," +
        " templateId=$templateId," +
        " templateText=$templateText," +
        " templatePosition=$templatePosition)"
  }

  /**
   * Reads five strings, from, status, three strings and then the flag that decides whether a
   * templatePosition int follows, matching writeToParcel step for step.
   */
  class ShownEventCreator : Parcelable.Creator<MessageTemplateShownEvent> {
    override fun createFromParcel(parcel: Parcel): MessageTemplateShownEvent {
      return MessageTemplateShownEvent(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
          null
        } else {
          // Only read when the flag was non-zero; otherwise no position int was written.
          parcel.readInt()
        },
      )
    }

    override fun newArray(size: Int): Array<MessageTemplateShownEvent?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Exposed as the CREATOR field the Parcelable framework looks for; each call makes a fresh,
   * stateless ShownEventCreator.
   */
  companion object CREATOR : Parcelable.Creator<MessageTemplateShownEvent> {
    override fun createFromParcel(parcel: Parcel): MessageTemplateShownEvent {
      return ShownEventCreator().createFromParcel(parcel)
    }

    override fun newArray(size: Int): Array<MessageTemplateShownEvent?> {
      return ShownEventCreator().newArray(size)
    }
  }
}
