/*
 * Supplies the image attachment path for messaging by building a multi-select picker intent,
 * turning the URIs that come back into local temp files, and passing those files with the text to
 * GenerateMessage. The calls run in order: createIntent, then getSelectedFiles on the activity
 * result, then sendMessage with the copied files. getMimeTypes and createIntent both read the same
 * acceptedMimeTypes list instance.
 */
package app.messaging.provider

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.common.Optional
import app.conversation4.GenerateMessage
import app.messaging.TemporaryFileProvider
import app.messaging.support.copyStreamToFile
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import io.reactivex.Single
import java.io.File
import java.io.IOException
import timber.log.Timber

class ImageMessageStrategy(
    private val temporaryFileProvider: TemporaryFileProvider,
    private val generateMessage: GenerateMessage
) : AttachmentProvider {

    override val type = 1
    override val requestCode = 302
    private val acceptedMimeTypes: MutableList<String> = ArrayList()

    override fun getMimeTypes(): List<String> = acceptedMimeTypes

    /**
     * Storage read permission is requested only up to API 31; newer versions get an empty array.
     */
    override fun getRequiredPermissions(context: Context): Array<String> {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE) else emptyArray()
    }

    /**
     * Builds a multi-select picker for openable content.
     */
    override fun createIntent(activity: Activity?): Intent {
        var tempTypes = StringBuilder()
        for (type in acceptedMimeTypes) {
            tempTypes.append(type).append(",")
        }

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Drops the trailing comma from the join, so ["image/png", "image/jpeg"] gives
        // "image/png,image/jpeg".
        tempTypes = StringBuilder(if (tempTypes.isNotEmpty()) tempTypes.substring(0, tempTypes.length - 1) else "*/*")
        intent.type = tempTypes.toString()
        intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptedMimeTypes.toTypedArray())
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        return intent
    }

    /**
     * Copies every picked URI into a temp file; a null context or intent yields an empty result.
     */
    override fun getSelectedFiles(context: Context?, data: Intent?): Single<Optional<List<File>>> {
        val files = ArrayList<File>()
        if (data != null && context != null) {
            val resolver = context.contentResolver
            try {
                // URIs are read only from this named extra; a result without it gives an empty
                // list, not the empty result.
                val uriList = data.getParcelableArrayListExtra<Uri>("PICTURE_PREVIEW_DATA_URI_LIST")
                if (uriList != null) {
                    for (uri in uriList) {
                        // Content URIs report their own MIME type; other schemes fall back to the
                        // intent's type.
                        val type = if (uri.scheme == ContentResolver.SCHEME_CONTENT)
                            resolver.getType(uri)
                        else
                            data.type
                        val file = temporaryFileProvider.createFileForMimeType(type)
                        // Each URI gets its own new temp file, so picking the same URI twice gives
                        // two copies.
                        copyStreamToFile(resolver.openInputStream(uri), file)
                        files.add(file)
                    }
                }
                // Wraps the list even when no URIs were found, so an empty list differs from the
                // empty result.
                return Optional.ofNullableSingle(files)
            } catch (e: IOException) {
                // Any IOException during copying falls through to the empty result, and files
                // copied before the failure are left out of what is returned.
                Timber.tag("MESSAGING_TAG").e(e, "IOException")
            }
        }
        return Optional.emptySingle<List<File>>()
    }

    override fun sendMessage(
        messageText: String,
        data: Intent?,
        files: List<File>?,
        request: ConversationRequest,
        createConversationData: CreateConversationData?,
    ): Single<Optional<MessageModel>> {
        // The picker intent is not forwarded, and null goes in its place; only the text, the
        // copied files and the request data reach the generator.
        return generateMessage.execute(messageText,
            null,
            files,
            request,
            createConversationData)
    }
}
