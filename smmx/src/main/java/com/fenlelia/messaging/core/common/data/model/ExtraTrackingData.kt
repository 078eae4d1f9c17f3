/*
 * Parcelable wrapper around a string map: writeToParcel writes the entry count followed by each
 * key and value, and Creator reads them back in that same order into a LinkedHashMap, so entry
 * order survives the round trip.
 */
package com.fenlelia.messaging.core.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class ExtraTrackingData(val map: Map<String, String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val writeMap = map
        dest.writeInt(writeMap.size)
        for ((key, value) in writeMap.entries) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    class Creator : Parcelable.Creator<ExtraTrackingData> {
        override fun createFromParcel(source: Parcel): ExtraTrackingData {
            val size = source.readInt()
            val map = LinkedHashMap<String?, String?>(size)
            // Kotlin evaluates the key before the value, matching the key-then-value write order.
            for (i in 0 until size) {
                map[source.readString()] = source.readString()
            }
            @Suppress("UNCHECKED_CAST")
            return ExtraTrackingData(map as Map<String, String>)
        }

        override fun newArray(size: Int): Array<ExtraTrackingData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraTrackingData> = Creator()
    }
}
