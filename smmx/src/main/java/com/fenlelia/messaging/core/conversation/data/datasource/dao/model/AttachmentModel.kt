/*
 * Room-stored, parcelable attachment record with content type, remote and local paths, an integer
 * status and an update time, plus a transient File cached from localPath. Uploaded state follows
 * only from remotePath. writeToParcel and the Creator use the same field order, so both must
 * change together.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import java.io.File
import java.util.Date
import app.messaging.support.isNotNull

data class AttachmentModel(
    override var id: String,
    override var contentType: String? = null,
    override var remotePath: String? = null,
    override var localPath: String? = null,
    @ColumnInfo(name = "attachment_status") override var status: Int = 4,
    override var updateAt: Date = Date()
) : Attachment, Parcelable {

    @Transient
    private var file: File? = null

    /**
     * On the first read, builds a File from localPath and caches it in file; gives null while both
     * are null.
     */
    @Transient
    override var orGenerateFile: File? = null
        get() =
            file ?: localPath?.let {
                File(it)
            }.also { file = it }

    /**
     * Uploaded means remotePath is non-null, whatever the status.
     */
    private val isUploaded: Boolean
        get() = remotePath.isNotNull()

    val isNotUploaded: Boolean
        get() = !isUploaded

    @Ignore
    constructor(id: String, file: File, contentType: String? = null, remotePath: String? = null) : this(
        id = id,
        contentType = contentType,
        remotePath = remotePath,
        localPath = file.path,
        status = 5
    ) {
        this.file = file
    }

    fun changeContentTypeToJpeg() {
        contentType = CONTENT_MIME_TYPE_IMAGE_JPG
    }

    /**
     * A null file clears localPath but leaves status unchanged; a non-null file sets status 2.
     */
    override fun configureFile(file: File?) {
        this.file = file
        localPath = file?.absolutePath

        if (file != null) {
            status = 2
        }
    }

    override fun hasFile(): Boolean {
        // Checks the disk on every call and never fills the cache.
        return (file ?: localPath?.let { File(it) })?.exists() == true
    }

    override fun describeContents(): Int = 0

    /**
     * The file cache is not parceled; after unparceling it is rebuilt from localPath.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(contentType)
            writeString(remotePath)
            writeString(localPath)
            writeInt(status)
            writeSerializable(updateAt)
        }
    }

    class Creator : Parcelable.Creator<AttachmentModel> {
        override fun createFromParcel(parcel: Parcel): AttachmentModel {
            return AttachmentModel(
                id = parcel.readString()!!,
                contentType = parcel.readString(),
                remotePath = parcel.readString(),
                localPath = parcel.readString(),
                status = parcel.readInt(),
                updateAt = parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<AttachmentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentModel> = Creator()
    }
}
