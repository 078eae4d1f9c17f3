/*
 * Holds one selectable ad entry (list id, image, subject, price, ad id and a mutable selection
 * flag) and lets Android pass it between components through a Parcel, read back by the secondary
 * constructor.
 */
package com.oblera.android.payments.shopping.cart.domain

import android.os.Parcel
import android.os.Parcelable
import com.oblera.android.core.extension.empty

data class SelectAd(
    val listId: String,
    val imageUrl: String,
    val subject: String,
    val productPrice: Int = 0,
    val adId: String = String.empty(),
    var isSelected: Boolean = false,
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field; a null string read makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listId)
        parcel.writeString(imageUrl)
        parcel.writeString(subject)
        parcel.writeInt(productPrice)
        parcel.writeString(adId)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR to rebuild instances, so the companion must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<SelectAd> {
        override fun createFromParcel(parcel: Parcel): SelectAd {
            return SelectAd(parcel)
        }

        override fun newArray(size: Int): Array<SelectAd?> {
            return arrayOfNulls(size)
        }
    }
}
