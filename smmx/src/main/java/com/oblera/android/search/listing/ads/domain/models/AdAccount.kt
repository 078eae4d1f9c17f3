/*
 * Packs an account's name, since value and user UUID into a Parcel and rebuilds it, always as
 * three strings in one fixed order.
 */
package com.oblera.android.search.listing.ads.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.oblera.android.core.extension.empty

data class AdAccount(
    val name: String,
    val since: String,
    val userUuid: String
) : Parcelable {
    companion object {
        fun empty() = AdAccount(
            name = String.empty(),
            since = String.empty(),
            userUuid = String.empty()
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<AdAccount> {
            override fun newArray(size: Int) = arrayOfNulls<AdAccount?>(size)

            override fun createFromParcel(parcel: Parcel): AdAccount {
                // Reads fields in the order writeToParcel writes them; a null string fails the
                // non-null assertion and throws.
                return AdAccount(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(since)
        writeString(userUuid)
        // Makes the with block yield Unit, matching the overridden writeToParcel return type.
        Unit
    }

}
