/*
 * Contract for MIME type lookup from URLs, image checks and extension lookup.
 */
package attachment.upload

interface ContentTypeProvider {
    fun getMimeType(url: String?): String?
    fun isImage(contentType: String?): Boolean
    fun getExtension(mimeType: String?): String?
}
