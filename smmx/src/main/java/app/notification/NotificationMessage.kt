/*
 * Models one notification message for display, built from NotificationData or restored from a
 * Parcel, and compared for list diffing through ComparableItem. Item identity is the messageId
 * alone, while content equality is the data-class equals over every constructor property, so a
 * markRead call changes the content but not the identity. Parcelling writes nullable values behind
 * a presence flag, and the creator consumes them in the same order, relying on Kotlin's
 * left-to-right argument evaluation.
 */
package app.notification

import android.os.Parcel
import android.os.Parcelable
import app.resources.ComparableItem
import java.util.Calendar

data class NotificationMessage(
    val message: String? = null,
    val fromUserName: String? = null,
    val messageId: String? = null,
    val conversationId: String? = null,
    val toUserId: String? = null,
    val hasAttachments: Boolean? = null,
    val numberOfAttachments: Int = 0,
    val notificationId: String? = null,
    val adSubject: String? = null,
    val direction: Int? = null,
    val creationTime: Long = Calendar.getInstance().timeInMillis,
    var isRead: Boolean = false,
    val isFailedMessage: Boolean = false,
    val hasReplyAction: Boolean = true,
) : Parcelable, ComparableItem<NotificationMessage> {

    // Read state at creation time; not part of equality
    private var initiallyUnread: Boolean = !isRead

    /**
     * Direction is fixed at 0, which isDirectionIn counts as incoming. A null argument yields null
     * text fields and zero attachments, while creationTime takes the current time and isRead stays
     * false.
     */
    constructor(notificationData: NotificationData?) : this(
        notificationData?.message,
        notificationData?.fromUserName,
        notificationData?.messageId,
        notificationData?.conversationId,
        notificationData?.toUserId,
        notificationData?.hasAttachments,
        notificationData?.numberOfAttachments ?: 0,
        notificationData?.notificationId,
        notificationData?.adSubject,
        0
    )

    override fun areContentsTheSame(newItem: NotificationMessage?): Boolean =
        this == newItem

    /**
     * Two messages that both have a null messageId count as the same item.
     */
    override fun areItemsTheSame(newItem: NotificationMessage?): Boolean =
        messageId == newItem?.messageId

    fun isDirectionIn(): Boolean =
        direction == 0

    fun isUnread(): Boolean =
        !isRead

    fun markRead() {
        isRead = true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(fromUserName)
        out.writeString(messageId)
        out.writeString(conversationId)
        out.writeString(toUserId)
        // A nullable Boolean takes up to two ints. For example, false becomes 1 then 0, and null
        // becomes just 0, so the reader checks the flag before reading a value.
        if (hasAttachments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasAttachments) 1 else 0)
        }
        out.writeInt(numberOfAttachments)
        out.writeString(notificationId)
        out.writeString(adSubject)
        if (direction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(direction)
        }
        // creationTime is written so that an unparcelled copy keeps its original time instead of
        // taking the current-time default.
        out.writeLong(creationTime)
        out.writeInt(if (isRead) 1 else 0)
        out.writeInt(if (isFailedMessage) 1 else 0)
        out.writeInt(if (hasReplyAction) 1 else 0)
    }

    class NotificationMessageCreator : Parcelable.Creator<NotificationMessage> {

        override fun createFromParcel(parcel: Parcel): NotificationMessage {

            // The copy's initiallyUnread is set from the parcelled isRead, so it reflects the read
            // state when the message was written rather than when it was first created.
            return NotificationMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<NotificationMessage?> =
            arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationMessage> = NotificationMessageCreator()

    }
}
