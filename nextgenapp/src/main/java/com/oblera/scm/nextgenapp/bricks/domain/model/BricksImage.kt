/*
 * Parcelable value holding one image path: writeToParcel and the Parcel constructor write and read
 * that single string. Naming the companion CREATOR gives the class the static field that Parcel
 * looks for.
 */
package com.oblera.scm.nextgenapp.bricks.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * imageUrl is the image's "mediaId/path", as BricksUnitsMapper builds it.
 */
data class BricksImage(
        val imageUrl: String
) : Parcelable {
    /**
     * A null read from the parcel is replaced, so the non-null imageUrl always holds a value.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "")

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<BricksImage> {
        override fun createFromParcel(parcel: Parcel): BricksImage = BricksImage(parcel)
        override fun newArray(size: Int): Array<BricksImage?> = arrayOfNulls(size)
    }
}
