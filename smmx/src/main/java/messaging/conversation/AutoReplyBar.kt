/*
 * Carries an auto-reply setting (two flags and a list of dates) through Android parcels, writing
 * and reading the fields in one fixed order.
 */
package messaging.conversation

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

data class AutoReplyBar(val enabled: Boolean, val isAlwaysSend: Boolean, val timeInterval: List<Date>) :
    Parcelable {

    /**
     * The layout is enabled, isAlwaysSend, the list size, then each Date. For example, true, false
     * and two dates write 1, 0, 2, date, date.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (isAlwaysSend) 1 else 0)
        parcel.writeInt(timeInterval.size)
        timeInterval.forEach { parcel.writeSerializable(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoReplyBar> {
        /**
         * Reads fields in exactly the write order. Any nonzero int becomes true, and the size read
         * third sets how many Dates follow.
         */
        override fun createFromParcel(parcel: Parcel): AutoReplyBar {
            return AutoReplyBar(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt().let { size -> ArrayList<Date>(size).apply { for (i in 0 until size) add(parcel.readSerializable() as Date) } }
            )
        }

        override fun newArray(size: Int): Array<AutoReplyBar?> {
            return arrayOfNulls(size)
        }
    }

}
