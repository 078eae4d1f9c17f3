/*
 * Describes an attachment to fetch or send; two requests with the same remotePath but different
 * files or content types are equal.
 */
package com.fenlelia.messaging.core.attachment.data.dto

import app.messaging.support.p_2
import java.io.File

data class GetAttachmentRequest(
    val remotePath: String?,
    val contentType: String?,
    val file: File? = null
) {

    val localPath: String?
        get() = file?.path

    /**
     * Equality and hashCode use only remotePath.
     */
    override fun equals(other: Any?): Boolean {
        return other is GetAttachmentRequest && other.remotePath == remotePath
    }

    /**
     * A null remotePath hashes to 0, and two null paths count as equal.
     */
    override fun hashCode(): Int = remotePath.hashCode()

    fun isUploaded() = p_2.p(remotePath)
    fun isNotUploaded() = isUploaded().not()

}
