/*
 * Pairs a timezone string with a map from day keys to optional lists of TimeInterval, and parcels
 * them. The layout is the timezone, then the entry count, then for each entry its key, a 0/1 null
 * flag and, when a list is present, the list size followed by each interval as TimeInterval writes
 * it. CREATOR reads this layout back in the same order.
 */
package app.autoreply.model

import android.os.Parcel
import android.os.Parcelable

data class Timeframes(
    val timezone: String,
    val daysOfTheWeek: Map<String, List<TimeInterval>?>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(timezone)
        out.writeInt(daysOfTheWeek.size)
        // Entries are written in the map's iteration order. Reading rebuilds them into a
        // LinkedHashMap, so that order survives the round trip.
        for (entry in daysOfTheWeek.entries) {
            out.writeString(entry.key)
            if (entry.value == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                var list = entry.value!!
                out.writeInt(list.size)
                for (timeInterval in list) {
                    timeInterval.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Timeframes> = object : Parcelable.Creator<Timeframes> {
            override fun createFromParcel(parcel: Parcel): Timeframes {
                var timezone: String = parcel.readString()!!
                var mapCount: Int = parcel.readInt()
                // The map is sized from the count read from the parcel, and a count of 0 yields an
                // empty map.
                var mutableMap: MutableMap<String, List<TimeInterval>?> = LinkedHashMap(mapCount)
                for (i in 0 until mapCount) {
                    var s: String = parcel.readString()!!
                    var list: MutableList<TimeInterval>?
                    if (parcel.readInt() == 0) {
                        list = null
                    }
                    else {
                        var listSize: Int = parcel.readInt()
                        list = ArrayList<TimeInterval>(listSize)
                        for (j in 0 until listSize) {
                            list.add(TimeInterval.CREATOR.createFromParcel(parcel))
                        }
                    }
                    // A null list is stored as a null value. It stays distinct from an empty list,
                    // which comes back as an empty ArrayList.
                    mutableMap.put(s, list)
                }
                var map: Map<String, List<TimeInterval>?> = mutableMap
                return Timeframes(timezone, map)
            }

            override fun newArray(size: Int): Array<Timeframes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
