/*
 * Holds a chip's id, label and selection flag and lets it travel through a Parcel; equality and
 * hashing use only the id, so a chip whose label or selection changed still equals its old copy.
 */
package feedback.rating

import android.os.Parcel
import android.os.Parcelable

data class MultiselectChip(
    private val id: String,
    val label: String,
    val isSelected: Boolean
) : Parcelable {

    override fun equals(other: Any?) = when {
        this === other -> true
        other?.javaClass != MultiselectChip::class.java -> false
        else -> id == (other as MultiselectChip).id
    }

    override fun hashCode() = id.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field order here must match the reads in createFromParcel: id, label, then selection as
        // 1 or 0.
        out.writeString(this.id)
        out.writeString(this.label)
        out.writeInt(if (this.isSelected) 1 else 0)
    }

    class MultiselectChipCreator : Parcelable.Creator<MultiselectChip> {
        override fun createFromParcel(parcel: Parcel): MultiselectChip = with(parcel) {
            MultiselectChip(
                id = readString()!!,
                label = readString()!!,
                isSelected = readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MultiselectChip?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiselectChip> = MultiselectChipCreator()
    }
}
