/*
 * Carries what is needed to create a new conversation: required item id, item type and partner id,
 * plus an optional subject, user and partner details and integrationToOpen. It is a Parcelable
 * whose nested user records are each written after an int presence marker. toConversationRequest
 * narrows it to a ConversationRequest for the lookup path.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable

data class CreateConversationData(
    val itemId: String,
    val itemType: String,
    val partnerId: String,
    val subject: String? = null,
    val user: CreateConversationUserData? = null,
    val partner: CreateConversationUserData? = null,
    val integrationToOpen: String? = null
) : Parcelable {

    /**
     * Delegates to the four-argument constructor with a null subject, which in turn sets the
     * remaining optional fields to null.
     */
    constructor(itemId: String, itemType: String, partnerId: String) : this(
        itemId = itemId,
        itemType = itemType,
        partnerId = partnerId,
        subject = null,
    )

    constructor(
        itemId: String,
        itemType: String,
        partnerId: String,
        subject: String?,
    ) : this(
        itemId = itemId,
        itemType = itemType,
        partnerId = partnerId,
        subject = subject,
        user = null,
        partner = null,
        integrationToOpen = null,
    )

    /**
     * The fields are non-null, so these checks in effect reject only empty or whitespace strings.
     */
    fun hasItemId(): Boolean =
        !itemId.isNullOrBlank()

    fun hasItemType(): Boolean =
        !itemType.isNullOrBlank()

    fun hasItemTypeAndItemId(): Boolean =
        hasItemType() && hasItemId()

    /**
     * Subject, user details and integrationToOpen are dropped, and conversationId stays null, so
     * the result is never isComplete.
     */
    fun toConversationRequest(): ConversationRequest =
        ConversationRequest(
            partnerId = partnerId,
            itemId = itemId,
            itemType = itemType
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemId)
        out.writeString(itemType)
        out.writeString(partnerId)
        out.writeString(subject)

        // A marker of 0 means absent; 1 is followed by the record's own fields, and
        // createFromParcel reads the marker first to decide.
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            user.writeToParcel(out, flags)
        }

        if (partner == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            partner.writeToParcel(out, flags)
        }

        // Written last, so it must also be read last.
        out.writeString(integrationToOpen)
    }

    companion object CREATOR : Parcelable.Creator<CreateConversationData> {
        override fun createFromParcel(parcel: Parcel): CreateConversationData {

            // Arguments are evaluated left to right, matching the write order; the !! on the first
            // three reads throws if a null string is found there.
            return CreateConversationData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),

                if (parcel.readInt() == 0) null
                else CreateConversationUserData.CREATOR.createFromParcel(parcel),

                if (parcel.readInt() == 0) null
                else CreateConversationUserData.CREATOR.createFromParcel(parcel),

                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateConversationData?> {
            return arrayOfNulls(size)
        }
    }
}
