package app.messaging

import attachment.upload.ContentTypeProvider
import java.io.File

/**
 * New files in the messaging directory for attachments being picked or photographed, named with
 * the extension of their content type.
 */
class TemporaryFileProvider(
    private val directory: File,
    private val contentTypeProvider: ContentTypeProvider
) {

    fun createFileForMimeType(mimeType: String?): File =
        createFileWithExtension(contentTypeProvider.getExtension(mimeType))

    /** An empty extension gives createTempFile's default ".tmp". */
    fun createFileWithExtension(extension: String?): File {
        directory.mkdirs()
        val suffix = extension?.takeIf { it.isNotEmpty() }?.let { if (it.startsWith(".")) it else ".$it" }
        return File.createTempFile("attachment", suffix, directory)
    }
}
