/*
 * Carries the fields of one incoming notification and lets them cross process or component
 * boundaries as a Parcelable. Values come either from a string-keyed payload map through the
 * secondary constructor, or back out of a Parcel through CREATOR, which reads fields in exactly
 * the order writeToParcel writes them.
 */
package app.notification

import android.os.Parcel
import android.os.Parcelable

class NotificationData(
    val message: String?,
    val fromUserName: String?,
    val toUserId: String?,
    val messageId: String?,
    val conversationId: String?,
    val adSubject: String?,
    val numberOfAttachments: Int,
    val notificationId: String?,
    val hasAttachments: Boolean,
) : Parcelable {

    /**
     * Missing keys become null, and the payload key for adSubject is ad_subject, unlike the
     * others. hasAttachments is true only when the value is "true" ignoring case, so null or "1"
     * gives false.
     */
    constructor(data: Map<String, String?>, message: String?, notificationId: String?) : this(
        message,
        data["fromUserName"],
        data["toUserId"],
        data["messageId"],
        data["conversationId"],
        data["ad_subject"],
        NotificationUtils.parseAttachmentCount(data["numberOfAttachments"]),
        notificationId,
        data["hasAttachments"].toBoolean()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the wire format, so any change here must be mirrored in createFromParcel
     * or every later field is read shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(fromUserName)
        out.writeString(toUserId)
        out.writeString(messageId)
        out.writeString(conversationId)
        out.writeString(adSubject)
        out.writeInt(numberOfAttachments)
        out.writeString(notificationId)
        out.writeInt(if (hasAttachments) 1 else 0)
    }

    class NotificationDataCreator : Parcelable.Creator<NotificationData> {

        override fun createFromParcel(parcel: Parcel): NotificationData {

            return NotificationData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NotificationData?> =
            arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationData> = NotificationDataCreator()
    }
}
