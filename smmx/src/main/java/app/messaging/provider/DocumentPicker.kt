/*
 * Attaches documents chosen through the system content picker. createIntent builds an
 * ACTION_GET_CONTENT request from the MIME type list. getSelectedFiles copies each returned URI
 * into a new temporary file, so callers get local File objects rather than URIs. No state is kept
 * between the two calls, because the result intent carries everything needed. sendMessage forwards
 * the copied files to generateMessage.
 */
package app.messaging.provider

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData

import app.messaging.TemporaryFileProvider
import app.messaging.support.copyStreamToFile

import app.conversation4.GenerateMessage

import app.common.Optional

import io.reactivex.Single

import java.io.File
import java.io.IOException

import timber.log.Timber

class DocumentPicker(
    private val temporaryFileProvider: TemporaryFileProvider,
    private val generateMessage: GenerateMessage
) : AttachmentProvider {
    override val type = 2
    override val requestCode: Int=300;
    private val mimeTypes = mutableListOf<String>()
    override fun getRequiredPermissions(context: Context): Array<String> {
        // READ_EXTERNAL_STORAGE is requested only on Android 12 and lower. Newer versions need no
        // permission here.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else emptyArray()
    }

    override fun sendMessage(
        messageText: String,
        intent: Intent?,
        list: List<File>?,
        request: ConversationRequest,
        data: CreateConversationData?
    ): Single<Optional<MessageModel>> {
        return generateMessage.execute(messageText, null, list, request, data)
    }

    override fun createIntent(activity: Activity?): Intent {
        // The types are joined with a comma after each one. For example, ["image/png",
        // "application/pdf"] becomes "image/png,application/pdf,".
        var mimesStr = ""
        val iterator: Iterator<String> = getMimeTypes().iterator()
        while (iterator.hasNext()) {
            val s: String = iterator.next()
            mimesStr += "$s,"
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        val mimeTye: String =
            if (mimesStr.isNotEmpty()) mimesStr.substring(0, mimesStr.length - 1) else "*/*"
        intent.setType(mimeTye)
        val theMimeTypes:Array<String> = getMimeTypes().toTypedArray()
        // The full list also goes out as EXTRA_MIME_TYPES, and multiple selection is allowed.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, theMimeTypes)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(android.content.Intent.EXTRA_ALLOW_MULTIPLE, true)
        return intent
    }

    override fun getMimeTypes(): List<String> {
        return mimeTypes
    }

    override fun getSelectedFiles(context: Context?, intent: Intent?): Single<Optional<List<File>>> {
        val files: MutableList<File> = mutableListOf()
        // Without a context or an intent there is nothing to read.
        if (context == null || intent == null) {
            return Optional.emptySingle()
        }
        val contentResolver = context.contentResolver
        try {
            // URIs come only from this extra, not from the intent's data. A missing extra yields
            // an empty file list.
            val resultUris: List<Uri>? =
                intent.getParcelableArrayListExtra("DOCUMENT_PREVIEW_DATA_URI_LIST")
            if (resultUris != null) {
                for (uri in resultUris) {
                    // content URIs take their type from the resolver. Other schemes reuse the
                    // intent's type for every file.
                    val fileTypeStr: String? =
                        if (uri.getScheme() == "content") contentResolver.getType(uri) else intent.getType()
                    // fileTypeStr can be null, for example when the resolver does not know the
                    // type or the intent has none. It is passed on as it is.
                    val tempStoredFile = temporaryFileProvider.createFileForMimeType(fileTypeStr)
                    val inputStream = contentResolver.openInputStream(uri)
                    // Each URI is copied in turn. An IOException on any URI makes the whole call
                    // return empty, and files already copied are not deleted here.
                    copyStreamToFile(inputStream, tempStoredFile)
                    files.add(tempStoredFile)
                }
            }
            // On success the list is returned even when it is empty, for example when the extra
            // was missing.
            return Optional.ofNullableSingle(files)
        } catch (io: IOException) {
            Timber.tag("MESSAGING_TAG").e(io, "IOException")
        }
        return Optional.emptySingle()
    }
}
