package app.messaging.event

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable event whose nullable numeric and boolean fields travel as a presence flag followed by
 * the value, so null survives the round trip.
 */
data class TrustSignalsShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    private val amountReviews: Int? = null,
    private val ratingAverage: kotlin.Double? = null,
    private val replyTime: String? = null,
    private val profilePictureShown: Boolean? = null,
    private val onlinePresenceShown: Boolean? = null,
) : TrackingEvent,
    Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel exactly. Adding, removing or
     * reordering a field on one side shifts every later read.
     */
    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.apply {
            writeString(messageId)
            writeString(itemType)
            writeString(itemId)
            writeString(partnerId)
            writeString(conversationId)
            writeInt(from)
            writeInt(status)

            // Nullable Integer
            if (amountReviews == null) {
                // A flag of 0 means null and no value follows. The reader skips the value read
                // when it sees 0.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(amountReviews)
            }

            // Nullable Double (kotlin.Double)
            if (ratingAverage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(ratingAverage)
            }

            writeString(replyTime)

            // Nullable Booleans
            if (profilePictureShown == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The boolean is stored as 1 or 0 after the presence flag. For example, false is
                // written as 1 then 0, and null as just 0.
                writeInt(if (profilePictureShown) 1 else 0)
            }

            if (onlinePresenceShown == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (onlinePresenceShown) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrustSignalsShownEvent> =
            TrustSignalsShownEventCreator()
    }

    class TrustSignalsShownEventCreator : Parcelable.Creator<TrustSignalsShownEvent> {
        /**
         * Each nullable field reads its flag first, then its value only when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel) =
            TrustSignalsShownEvent(
                parcel.readString(), // messageId
                parcel.readString(), // itemType
                parcel.readString(), // itemId
                parcel.readString(), // partnerId
                parcel.readString(), // conversationId
                parcel.readInt(), // from
                parcel.readInt(), // status
                if (parcel.readInt() == 0) null else parcel.readInt(), // amountReviews
                if (parcel.readInt() == 0) null else parcel.readDouble().toDouble(), // ratingAverage
                parcel.readString(), // replyTime
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, // profilePictureShown
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, // onlinePresenceShown
            )

        override fun newArray(size: Int): Array<TrustSignalsShownEvent?> = arrayOfNulls(size)
    }
}
