/*
 * Defines an attachment and its list-diff rules: items match by id, and contents match by every
 * field plus status. Helpers test the integer status codes.
 */
package com.fenlelia.messaging.core.attachment.data.model

import app.resources.ComparableItem
import java.io.File
import java.util.Date

interface Attachment : ComparableItem<Attachment> {

    val id: String
    val remotePath: String?
    val localPath: String?
    var orGenerateFile: File?
    val contentType: String?
    val updateAt: Date?

    var status: Int

    override fun areItemsTheSame(other: Attachment?): Boolean {
        return other?.id == id
    }

    /**
     * Returns false when either file is null or when other's status is 2, so such items always
     * count as changed.
     */
    override fun areContentsTheSame(other: Attachment?): Boolean {
        val it = other
        // status 2 is the cached state
        return it != null
            && it.id == id
            && it.remotePath == remotePath
            && it.localPath == localPath
            && it.contentType == contentType
            && it.orGenerateFile?.equals(orGenerateFile) == true
            && it.status == status
            && it.status != 2
    }

    fun configureFile(file: File?)

    fun isDownloading(): Boolean = status == 1

    fun isStatusCached() = status == 2
    fun isStatusCreated() = status == 5

    fun isStatusCacheOrCreated() = isStatusCached() || isStatusCreated()

    /**
     * True only for a cached item whose non-null file is missing from disk; a null file gives
     * false.
     */
    fun hasInvalidStatus(): Boolean {
        return orGenerateFile?.exists()?.not() == true && isStatusCached()
    }

    fun hasValidStatus() = hasInvalidStatus().not()

    fun hasFile(): Boolean

}
