/*
 * A value, display text and optional image that can be passed through a Parcel.
 */
package com.oblera.formbuilder.entities

import android.os.Parcel
import android.os.Parcelable

data class DataItem @JvmOverloads constructor(
    val value: String,
    val text: String,
    val image: String = ""
) : Parcelable {

    /**
     * Returns only the display text, so string conversion shows the label rather than the value.
     */
    override fun toString(): String {
        return text
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(text)
        out.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<DataItem> {
        override fun createFromParcel(parcel: Parcel): DataItem {
            // Reads strings in the same order writeToParcel writes them; each !! throws if a
            // string comes back null.
            return DataItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DataItem?> {
            return arrayOfNulls(size)
        }
    }
}
