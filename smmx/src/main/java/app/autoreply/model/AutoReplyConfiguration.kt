/*
 * Holds the auto-reply settings and moves them through an Android Parcel. writeToParcel writes
 * enabled as an int, then the message, then each optional part behind a 0/1 presence flag. CREATOR
 * reads the same fields back in the same order.
 */
package app.autoreply.model

import android.os.Parcel
import android.os.Parcelable

data class AutoReplyConfiguration(
    val enabled: Boolean,
    val message: String?,
    val scheduleType: ScheduleType?,
    val timeframes: Timeframes?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if(enabled) 1 else 0)
        out.writeString(message)

        // The flag lets a null schedule type be told apart from a set one, and the read side
        // checks the same flag before reading the name.
        if (scheduleType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(scheduleType!!.name)
        }

        if (timeframes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            timeframes!!.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoReplyConfiguration> = object : Parcelable.Creator<AutoReplyConfiguration> {
            override fun createFromParcel(parcel: Parcel): AutoReplyConfiguration {
                var enabled: Boolean = parcel.readInt() != 0
                var message: String? = parcel.readString()
                // The read order must match writeToParcel exactly. valueOf throws if the stored
                // name matches no ScheduleType constant.
                var scheduleType: ScheduleType? = if (parcel.readInt() == 0)
                    null
                else
                    ScheduleType.valueOf(parcel.readString()!!)
                var timeframes: Timeframes? = if (parcel.readInt() != 0)
                    Timeframes.CREATOR.createFromParcel(parcel)
                else
                    null
                return AutoReplyConfiguration(enabled, message, scheduleType, timeframes)
            }

            override fun newArray(size: Int): Array<AutoReplyConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
