/*
 * Address record that implements Parcelable so it can be passed between Android components.
 * writeToParcel writes all eleven fields in declaration order, and Creator.createFromParcel reads
 * them back in exactly that order, so the two lists must always be changed together. The mutable
 * selection flag travels in the parcel as well.
 */
package com.oblera.android.user.model

import android.os.Parcel
import android.os.Parcelable
import com.oblera.android.core.extension.empty

data class Address(
        val id: String = String.empty(),
        val exteriorInfo: String,
        val interiorInfo: String,
        val region: Int,
        val municipality: Int,
        val area: Int,
        val alias: String,
        val contact: String,
        val phone: String,
        val zipCode: String,
        var isSelected: Boolean = false
) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(exteriorInfo)
        out.writeString(interiorInfo)
        out.writeInt(region)
        out.writeInt(municipality)
        out.writeInt(area)
        out.writeString(alias)
        out.writeString(contact)
        out.writeString(phone)
        out.writeString(zipCode)
        // The flag is written as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()

        /**
         * Blank address: every string field is empty, the three ints are zero, and isSelected
         * keeps its default of false.
         */
        fun empty() = Address(String.empty(), String.empty(), String.empty(), 0, 0, 0, String.empty(), String.empty(), String.empty(), String.empty())
    }

    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Reads must match the order in writeToParcel; each !! throws a NullPointerException
            // if a string slot comes back null.
            return Address(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }
        override fun newArray(size: Int) = arrayOfNulls<Address>(size)
    }

}
