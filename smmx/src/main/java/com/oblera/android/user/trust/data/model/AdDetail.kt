/*
 * Pairs one AdEnum with a list of them and flattens both into a Parcel: the single entry first,
 * then a count, then each list entry, with no class-name headers, so reading must call the AdEnum
 * creator directly in the same sequence.
 */
package com.oblera.android.user.trust.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AdDetail(
    val single: AdEnum,
    val multiple: List<AdEnum>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcelableCreator<AdEnum>().createFromParcel(parcel),
        parcel.readStringAdEnumList()
    )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        single.writeToParcel(out, flags)
        // The count prefix tells readStringAdEnumList how many entries to read; an empty list
        // writes just 0.
        writeInt(multiple.size)
        multiple.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        fun Parcel.readStringAdEnumList(
        ): List<AdEnum> {
            val size = readInt()
            return mutableListOf<AdEnum>().apply {
                repeat(size) { add(parcelableCreator<AdEnum>().createFromParcel(this@readStringAdEnumList)) }
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AdDetail> {
            override fun createFromParcel(parcel: Parcel): AdDetail {
                return AdDetail(parcel)
            }

            override fun newArray(size: Int): Array<AdDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
