/*
 * Parcelable value for one unit: writeToParcel writes twelve strings and then the image list, and
 * the Parcel constructor reads them back in that same order.
 */
package com.oblera.scm.nextgenapp.bricks.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One unit of a real-estate development, fields as BricksUnitEntity gives them (all strings);
 * bricksImageList is the development's image list, shared by every unit.
 */
data class BricksUnit(
        val unitId: String,
        val title: String,
        val status: String,
        val rooms: String,
        val quantity: String,
        val price: String,
        val lotSize: String,
        val id: String,
        val currency: String,
        val buildSize: String,
        val body: String,
        val bathrooms: String,
        val bricksImageList: List<BricksImage>
) : Parcelable {
    /**
     * Parcel fields carry no names, so this reading order must match writeToParcel exactly. Adding
     * or moving a field means changing both at the same position, or every later field shifts.
     * Null strings are replaced so that the non-null properties always hold a value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.createTypedArrayList(BricksImage.CREATOR) ?: emptyList()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitId)
        parcel.writeString(title)
        parcel.writeString(status)
        parcel.writeString(rooms)
        parcel.writeString(quantity)
        parcel.writeString(price)
        parcel.writeString(lotSize)
        parcel.writeString(id)
        parcel.writeString(currency)
        parcel.writeString(buildSize)
        parcel.writeString(body)
        parcel.writeString(bathrooms)
        // writeTypedList pairs with createTypedArrayList and BricksImage.CREATOR on the reading
        // side; a list that reads back as null becomes an empty list.
        parcel.writeTypedList(bricksImageList)
    }

    companion object CREATOR : Parcelable.Creator<BricksUnit> {
        override fun createFromParcel(parcel: Parcel): BricksUnit = BricksUnit(parcel)
        override fun newArray(size: Int): Array<BricksUnit?> = arrayOfNulls(size)
    }
}
