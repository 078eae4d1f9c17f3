/*
 * Contract for filling in an attachment's local file and fetching it, emitting the message paired
 * with that attachment.
 */
package app.attachment

import androidx.annotation.WorkerThread
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import io.reactivex.Observable

interface AttachmentFetcher {
    /**
     * Callers must run populate off the main thread, as this annotation marks.
     */
    @WorkerThread
    fun populate(message: MessageModel, attachment: Attachment) {
        // No Op by default
    }

    fun fetchFile(
        userId: String,
        attachment: Attachment,
        message: MessageModel,
        forceFetch: Boolean
    ): Observable<Pair<MessageModel, Attachment>>
}
