/*
 * Implements ContentTypeProvider with Android's MimeTypeMap, mapping a URL's file extension to a
 * MIME type and a MIME type back to an extension; null input gives null.
 */
package attachment.upload

import android.webkit.MimeTypeMap

class MimeTypeProvider : ContentTypeProvider {

    override fun getMimeType(url: String?): String? {
        var type: String? = null
        getFileExtension(url)?.let { extension ->
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        }
        return type
    }

    internal fun getFileExtension(url: String?): String? {
        return url?.let { MimeTypeMap.getFileExtensionFromUrl(it) }
    }

    override fun isImage(contentType: String?): Boolean {
        // This is a case-sensitive prefix check: "image/png" counts as an image, while "IMAGE/PNG"
        // and "" do not.
        return contentType?.isNotEmpty() == true && contentType.startsWith("image/")
    }

    override fun getExtension(mimeType: String?): String? {
        return mimeType?.let {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
        }
    }

}
