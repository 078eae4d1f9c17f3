/*
 * Declares one attachment source: it exposes a type and request code, the permissions it needs and
 * the MIME types it accepts, and builds an Intent from an Activity. It also turns a result Intent
 * into an Optional list of files on a worker thread, and sends message text with an optional file
 * list, emitting an Optional MessageModel.
 */
package app.messaging.provider

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.WorkerThread

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import app.common.Optional

import io.reactivex.Single

import java.io.File

interface AttachmentProvider {
    val type: Int
    fun getRequiredPermissions(context: Context): Array<String>

    fun sendMessage(
        messageText: String,
        intent: Intent?,
        list: List<File>?,
        request: ConversationRequest,
        data: CreateConversationData?
    ): Single<Optional<MessageModel>>

    /**
     * Implementations may throw either declared Play Services exception, so callers of
     * createIntent must handle both.
     */
    @Throws(GooglePlayServicesNotAvailableException::class, GooglePlayServicesRepairableException::class)
    fun createIntent(activity: Activity?): Intent

    fun getMimeTypes(): List<String>

    /**
     * Runs off the main thread; an Optional result lets an empty selection be reported without
     * null.
     */
    @WorkerThread
    fun getSelectedFiles(context: Context?, intent: Intent?): Single< Optional<List<File>>>

    val requestCode: Int
}
