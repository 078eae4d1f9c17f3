/*
 * Holds a start string and an end string, and parcels them as two strings in that order.
 */
package app.autoreply.model

import android.os.Parcel
import android.os.Parcelable

data class TimeInterval(
    val start: String,
    val end: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(start)
        out.writeString(end)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeInterval> = object : Parcelable.Creator<TimeInterval> {
            override fun createFromParcel(parcel: Parcel): TimeInterval {
                // Both reads use !!, so a null string here throws instead of building an interval.
                // writeToParcel never writes null, because both fields are non-null.
                return TimeInterval(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<TimeInterval?> {
                return arrayOfNulls(size)
            }
        }
    }
}
