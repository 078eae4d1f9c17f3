/*
 * Attaches a photo from the system camera. createIntent creates a temporary file with the
 * configured extension, turns it into a URI under the given authority, and asks the camera app to
 * write the picture there. getSelectedFiles later hands that same file back, so createIntent must
 * run first on the same instance. sendMessage passes the returned files to generateMessage without
 * the intent.
 */
package app.messaging.provider

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import app.messaging.PermissionChecker

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData

import app.messaging.TemporaryFileProvider
import helpers.UriProvider

import app.conversation4.GenerateMessage

import app.common.Optional

import io.reactivex.Single

import java.io.File
import java.io.IOException

import timber.log.Timber

class CameraPicker(
    private val uriProvider: UriProvider,
    private val authority: String,
    private val temporaryFileProvider: TemporaryFileProvider,
    private val cameraFileExtension: String,
    private val generateMessage: GenerateMessage,
    private val permissionChecker: PermissionChecker
) : AttachmentProvider {
    override val type = 3
    override val requestCode :Int= 301;
    /**
     * Set by createIntent and read by getSelectedFiles. If file creation throws, it keeps its
     * earlier value: null or a previous photo.
     */
    private var temporaryFile: File? = null

    /**
     * Nothing in this class adds to the list, so getMimeTypes always returns it empty.
     */
    private val mimeTypes = mutableListOf<String>()

    override fun getRequiredPermissions(context: Context): Array<String> {
        // listOfNotNull drops each permission whose takeIf condition is false. For example, on a
        // device above Android 12 where permissionChecker reports that CAMERA is not required, the
        // result is an empty array.
        return listOfNotNull(
            Manifest.permission.READ_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT <= Build.VERSION_CODES.S },
            Manifest.permission.CAMERA.takeIf {
                permissionChecker.requiresPermission(context, Manifest.permission.CAMERA)
            }
        )
            .toTypedArray()
    }

    override fun sendMessage(
        messageText: String,
        intent: Intent?,
        list: List<File>?,
        request: ConversationRequest,
        data: CreateConversationData?
    ): Single<Optional<MessageModel>> {
        // The intent is not forwarded. The message is built only from the text, the files, the
        // request and the data.
        return generateMessage.execute(messageText, null, list, request, data)
    }

    override fun createIntent(activity: Activity?): Intent {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // The activity must not be null, because the NullPointerException from activity!! is
            // not caught by the IOException handler below. If file or URI creation throws
            // IOException, the intent is still returned without EXTRA_OUTPUT.
            temporaryFile = temporaryFileProvider.createFileWithExtension(cameraFileExtension)
            val photoUri: Uri = uriProvider.getUriForFile(
                activity!!,
                authority,
                temporaryFile as File
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        } catch (e: IOException) {
            Timber.tag("MESSAGING_TAG").e(e, "provideIntentToOpenPicker(..) IOException ")
        }
        return takePictureIntent
    }

    override fun getMimeTypes(): List<String> {
        return mimeTypes
    }

    override fun getSelectedFiles(context: Context?, intent: Intent?): Single<Optional<List<File>>> {
        // Returns the file from the last createIntent whether or not the camera wrote to it. Both
        // arguments are ignored.
        val selectedFiles = listOfNotNull(temporaryFile)
        // The list holds zero or one file: zero if createIntent never set temporaryFile.
        return Optional.ofNullableSingle(selectedFiles)
    }

}
