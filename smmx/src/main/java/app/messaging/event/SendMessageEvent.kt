/*
 * Represents a sent-message tracking event as an immutable value that can be written to an Android
 * Parcel and rebuilt from one. writeToParcel emits the fourteen properties in declaration order,
 * and the nested creator, reached through the static CREATOR field, reads them back in exactly
 * that order. Any change to one sequence must be mirrored in the other, or later fields are read
 * from the wrong positions. Nullable Booleans and the nested tracking data carry a leading int
 * flag so that null survives the round trip.
 */
package app.messaging.event

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

data class SendMessageEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val messageContent: String? = null,
    val hasAttachments: Boolean? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val clientMessageId: String? = null,
    val isFirstUserMessage: Boolean? = null
) : TrackingEvent, Parcelable {

    /**
     * Returns 0 because none of the written values are file descriptors, which this bitmask would
     * otherwise flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendMessageEvent) return false
        if (messageId != other.messageId) return false
        if (itemType != other.itemType) return false
        if (itemId != other.itemId) return false
        if (partnerId != other.partnerId) return false
        if (conversationId != other.conversationId) return false
        if (from != other.from) return false
        if (status != other.status) return false
        if (messageContent != other.messageContent) return false
        if (hasAttachments != other.hasAttachments) return false
        if (isNewConversation != other.isNewConversation) return false
        if (subject != other.subject) return false
        if (extraTrackingData != other.extraTrackingData) return false
        if (clientMessageId != other.clientMessageId) return false
        return isFirstUserMessage == other.isFirstUserMessage
    }

    /**
     * Uses the same 31-based fold as equals' fields: a null contributes 0, the two Int fields are
     * added directly, and overflow wraps.
     */
    override fun hashCode(): Int {
        var result = messageId?.hashCode() ?: 0
        result = 31 * result + (itemType?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (partnerId?.hashCode() ?: 0)
        result = 31 * result + (conversationId?.hashCode() ?: 0)
        result = 31 * result + from
        result = 31 * result + status
        result = 31 * result + (messageContent?.hashCode() ?: 0)
        result = 31 * result + (hasAttachments?.hashCode() ?: 0)
        result = 31 * result + (isNewConversation?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + (extraTrackingData?.hashCode() ?: 0)
        result = 31 * result + (clientMessageId?.hashCode() ?: 0)
        result = 31 * result + (isFirstUserMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SendMessageEvent(messageId=$messageId, itemType=$itemType, itemId=$itemId, partnerId=$partnerId, conversationId=$conversationId, from=$from, status=$status, messageContent=$messageContent, hasAttachments=$hasAttachments, isNewConversation=$isNewConversation, subject=$subject, extraTrackingData=$extraTrackingData, clientMessageId=$clientMessageId, isFirstUserMessage=$isFirstUserMessage)"
    }

    /**
     * Strings go through writeString, which accepts null and pairs with readString on the read
     * side. The Ints are written raw, so -1 defaults survive unchanged.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageId)
        out.writeString(itemType)
        out.writeString(itemId)
        out.writeString(partnerId)
        out.writeString(conversationId)
        out.writeInt(from)
        out.writeInt(status)
        out.writeString(messageContent)
        // A nullable Boolean becomes one or two ints. Null writes a single 0, true writes 1 then
        // 1, and false writes 1 then 0, so the reader can tell whether a second int follows.
        if (hasAttachments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasAttachments) 1 else 0)
        }
        if (isNewConversation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isNewConversation) 1 else 0)
        }
        out.writeString(subject)
        // The tracking data takes the same presence flag and then writes its own fields inline, so
        // the reader must use ExtraTrackingData.CREATOR to consume exactly those fields.
        if (extraTrackingData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extraTrackingData.writeToParcel(out, flags)
        }
        out.writeString(clientMessageId)
        if (isFirstUserMessage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFirstUserMessage) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendMessageEvent> = SendMessageEventCreator()
    }

    class SendMessageEventCreator : Parcelable.Creator<SendMessageEvent> {
        /**
         * The order of these read calls defines the format, so reordering any of them breaks
         * decoding.
         */
        override fun createFromParcel(parcel: Parcel): SendMessageEvent {
            val messageId = parcel.readString()
            val itemType = parcel.readString()
            val itemId = parcel.readString()
            val partnerId = parcel.readString()
            val conversationId = parcel.readString()
            val from = parcel.readInt()
            val status = parcel.readInt()
            val messageContent = parcel.readString()
            // The flag is read first. If it is 0, the expression yields null without consuming a
            // second int, which matches the writer's single 0. Otherwise the next int decides the
            // value: 0 means false and anything else means true.
            val hasAttachments = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isNewConversation = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val subject = parcel.readString()
            // The nested creator runs only when the flag is nonzero. A 0 flag leaves the parcel
            // positioned at clientMessageId.
            val extraTrackingData = if (parcel.readInt() == 0) null else ExtraTrackingData.CREATOR.createFromParcel(
                parcel)
            val clientMessageId = parcel.readString()
            val isFirstUserMessage = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return SendMessageEvent(messageId,
                                    itemType,
                                    itemId,
                                    partnerId,
                                    conversationId,
                                    from,
                                    status,
                                    messageContent,
                                    hasAttachments,
                                    isNewConversation,
                                    subject,
                                    extraTrackingData,
                                    clientMessageId,
                                    isFirstUserMessage)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SendMessageEvent?> {
            return arrayOfNulls(size)
        }
    }
}
