/*
 * Carries a place's name, address and LatLng as a Parcelable. writeToParcel and LocationCreator
 * must keep the same field order: name, address, then the LatLng.
 */
package location2

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class Location(val name: String, val address: String, val latLng: LatLng) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeParcelable(latLng, flags)
    }

    class LocationCreator : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            // The non-null assertions throw if the parcel holds null where a field is expected.
            val location =
                Location(parcel.readString()!!, parcel.readString()!!, parcel.readParcelable(Location::class.java.classLoader)!!)

            return location
        }

        override fun newArray(size: Int): Array<Location?> {
            return Array(size) { null }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = LocationCreator()
    }
}
