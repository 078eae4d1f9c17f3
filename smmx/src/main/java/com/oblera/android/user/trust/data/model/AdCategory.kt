/*
 * Ad category record that can be passed between Android components through a Parcel; the parcel
 * constructor and writeToParcel must agree on field order.
 */
package com.oblera.android.user.trust.data.model

import android.os.Parcel
import android.os.Parcelable
import com.oblera.android.core.extension.empty

data class AdCategory(
    val code: Int,
    val label: String,
    val icon: String,
    val categoryTree: String = String.empty()
): Parcelable {
    /**
     * Reads in the same order writeToParcel writes: code, label, icon, then categoryTree; a null
     * string throws here instead of being accepted.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(code)
        writeString(label)
        writeString(icon)
        writeString(categoryTree)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdCategory> {
            override fun createFromParcel(parcel: Parcel): AdCategory {
                return AdCategory(parcel)
            }

            override fun newArray(size: Int): Array<AdCategory?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Placeholder with code 0 and a blank label, icon and tree.
         */
        fun empty() = AdCategory(0, String.empty(), String.empty())
    }

}
