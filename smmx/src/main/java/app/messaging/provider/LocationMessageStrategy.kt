/*
 * Adds location sharing as an attachment type. The chooser intent opens LocationActivity, and the
 * fine and coarse location permissions are requested before it runs. When a result comes back, the
 * result intent is passed with the conversation request and creation data to
 * LocationMessageCreator, which builds the message. No MIME types and no selected files are
 * offered, so this path never uses files.
 */
package app.messaging.provider

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.common.Optional
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.location.ui.LocationActivity
import io.reactivex.Single
import java.io.File
import messaging.location.LocationMessageCreator

class LocationMessageStrategy(
    private val generateLocationMessage: LocationMessageCreator,
) : AttachmentProvider {

    /**
     * Request code 303 is exposed through requestCode to tell this provider's activity result
     * apart from others.
     */
    private val locationRequestCode = 303

    override val requestCode: Int get() = locationRequestCode
    override val type = 0
    /**
     * Stays empty, so getMimeTypes never lists any type for this provider.
     */
    private val acceptedMimeTypes: List<String> = ArrayList()

    override fun getMimeTypes(): List<String> = acceptedMimeTypes

    override fun getRequiredPermissions(context: Context): Array<String> {
        return arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun sendMessage(
        messageText: String,
        data: Intent?,
        files: List<File>?,
        request: ConversationRequest,
        createConversationData: CreateConversationData?,
    ): Single<Optional<MessageModel>> {
        // messageText and files are ignored. The location comes only from the result intent, which
        // may be null.
        return generateLocationMessage.createLocationMessage(data,
            request,
            createConversationData)
    }

    override fun createIntent(activity: Activity?): Intent {
        return Intent(activity, LocationActivity::class.java)
    }

    override fun getSelectedFiles(context: Context?, data: Intent?): Single<Optional<List<File>>> {
        // Always an empty Optional, because picking a location selects no files.
        return Optional.emptySingle<List<File>>()
    }
}
