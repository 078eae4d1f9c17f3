/*
 * Holds one previewed document's URI, display name, formatted size, over-limit flag and a mutable
 * selection flag, and carries them across a Parcel. Because it is a data class, equality compares
 * all five values, selection included. The parcel form writes the fields in one fixed order, and
 * the creator reads them back in that same order.
 */
package attachmentpreview

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class DocumentPreviewModel(
    private val uri: Uri,
    private val name: String,
    private val size: String,
    private val exceedLimit: Boolean,
    private var selectedToBulkDeletion: Boolean = false
) :
    Parcelable {
    fun isExceedLimit() = exceedLimit

    fun getName() = name

    fun isSelected() = selectedToBulkDeletion

    fun getSize() = size

    fun getUri() = uri

    fun setSelected(selected: Boolean) {
        this.selectedToBulkDeletion = selected
    }

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel, and booleans go out as 1
     * or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, flags)
        out.writeString(name)
        out.writeString(size)
        out.writeInt(exceedLimit.toInt())
        out.writeInt(selectedToBulkDeletion.toInt())

    }

    private fun Boolean.toInt() = if (this) 1 else 0

    class DocumentPreviewModelCreator : Parcelable.Creator<DocumentPreviewModel> {
        override fun createFromParcel(parcel: Parcel): DocumentPreviewModel {
            // Any nonzero int reads back as true, and a null URI, name or size fails the non-null
            // assertions.
            return DocumentPreviewModel(
                parcel.readParcelable(DocumentPreviewModel::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().toBoolean(),
                parcel.readInt().toBoolean()
            )
        }

        override fun newArray(size: Int): Array<DocumentPreviewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentPreviewModel> = DocumentPreviewModelCreator()
    }
}

private fun Int.toBoolean() = this != 0
