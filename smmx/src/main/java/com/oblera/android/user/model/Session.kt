/*
 * Holds a user session's five strings and implements Parcelable so the session can be passed
 * between Android components. writeToParcel and CREATOR handle the fields positionally, so both
 * must keep the same order. empty() builds a session that is not authenticated.
 */
package com.oblera.android.user.model

import android.os.Parcel
import android.os.Parcelable
import com.oblera.android.core.extension.empty

data class Session(
        val accountId: String,
        val authorizationToken: String,
        val uuid: String,
        val authorizationTokenUuid: String,
        val userName: String
) : Parcelable {

    /**
     * True only when accountId, authorizationToken and authorizationTokenUuid are all non-empty;
     * uuid and userName are not checked.
     */
    val isUserAuthenticated: Boolean
        get() = !accountId.isEmpty()
                && !authorizationToken.isEmpty()
                && !authorizationTokenUuid.isEmpty()

    companion object {
        fun empty(): Session {
            return Session(String.empty(), String.empty(), String.empty(), String.empty(), String.empty())
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Session> = object : Parcelable.Creator<Session> {
            // Reads the strings in the order writeToParcel writes them; the !! throws if a string
            // in the parcel is null.
            override fun createFromParcel(parcel: Parcel): Session = Session(parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Session?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(accountId)
        writeString(authorizationToken)
        writeString(uuid)
        writeString(authorizationTokenUuid)
        writeString(userName)
    }
}
