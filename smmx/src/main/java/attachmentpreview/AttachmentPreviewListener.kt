/*
 * Callback that receives a keyed result Intent from the document preview dialog.
 */
package attachmentpreview

import android.content.Intent

interface AttachmentPreviewListener {
    fun onAttachmentResult(key: String, data: Intent)
}
