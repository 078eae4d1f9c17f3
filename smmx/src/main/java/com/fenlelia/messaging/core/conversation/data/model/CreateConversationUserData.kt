/*
 * Holds optional participant details, a name, profile URL and email preference, for conversation
 * creation and moves them through a Parcel. receiveEmail is stored as a nullable Boolean, so it is
 * written as a presence marker followed by its value.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable

class CreateConversationUserData(
    val name: String? = null,
    val profileUrl: String? = null,
    val receiveEmail: Boolean? = null,
) : Parcelable {

    fun hasName(): Boolean =
        !name.isNullOrBlank()

    fun hasProfileUrl(): Boolean =
        !profileUrl.isNullOrBlank()

    /**
     * True for both true and false, since only presence is tested.
     */
    fun hasReceiveEmail(): Boolean =
        receiveEmail != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(profileUrl)
        // Writes 0 for null, 1 then 1 for true, and 1 then 0 for false.
        receiveEmail.let {
            if (receiveEmail == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (receiveEmail) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CreateConversationUserData> {
        override fun createFromParcel(parcel: Parcel): CreateConversationUserData {

            return CreateConversationUserData(
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<CreateConversationUserData?> {
            return arrayOfNulls(size)
        }
    }
}
