/*
 * Attachment data carrier whose localPath is read once from file at construction.
 */
package com.fenlelia.messaging.core.attachment.data.dto

import java.io.File

data class AttachmentDTO(
    val id: String,
    val remotePath: String?,
    val contentType: String?,
    val file: File? = null
) {
    val localPath: String? = file?.path

}
