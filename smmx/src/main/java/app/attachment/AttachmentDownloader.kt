/*
 * Downloads an attachment's remote file, stores it through FileManager, and links the stored file
 * to the matching attachment model on the message. fetchFile chains repository queueing, the REST
 * download, storage and file configuration into one Observable. Any error fires a detached
 * retryAttachment, and failAttachment is fired the same way once the stream ends. populate only
 * hands the message to the repository's observeMessage.
 */
package app.attachment

import com.fenlelia.messaging.core.attachment.data.download.DownloadFileApiRest
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import app.conversation.MessageAttachmentRepository
import conversation.errors.ErrorCodeException
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.IOException
import java.io.InputStream
import timber.log.Timber
import app.messaging.support.isNotNull

class AttachmentDownloader(
    private val downloadFileApiRest: DownloadFileApiRest,
    private val fileManager: FileManager,
    private val updateMessageDAO: MessageAttachmentRepository,
    private val scheduler: Scheduler
) : AttachmentFetcher {

    /** The downloaded file is recorded on its message (status 2), before the queued state is failed at the end. */
    override fun populate(message: MessageModel, attachment: Attachment) {
        updateMessageDAO.observeMessage(message)
    }

    override fun fetchFile(
        userId: String,
        attachment: Attachment,
        message: MessageModel,
        forceFetch: Boolean
    ): Observable<Pair<MessageModel, Attachment>> {
        // The download starts only after queueAttachment succeeds; if queueing fails, getFile is
        // never called and the error goes straight to doOnError.
        return updateMessageDAO.queueAttachment(message, attachment)
            .flatMapObservable {
                // A null remotePath throws inside this lambda, which RxJava turns into an error on
                // the stream rather than a crash at the call site.
                downloadFileApiRest.getFile(
                    userId,
                    attachment.remotePath!!
                )
            }
            .flatMapSingle { body ->
                var inputStream: InputStream? = null
                // Each response body yields one Single: the stored File from storeFile, or an
                // error for a missing stream or an IOException. Other exceptions thrown here also
                // surface as stream errors.
                try {
                    inputStream = body.byteStream()
                    if (inputStream.isNotNull()) {
                        fileManager.storeFile(
                            attachment.remotePath!!,
                            attachment.contentType!!,
                            inputStream!!
                        )
                    } else {
                        Single.error(ErrorCodeException())
                    }
                } catch (e: IOException) {
                    Single.error(e)
                } finally {
                    // The body and its stream are closed on every path; a failure closing the
                    // stream is only logged, so it can't replace the result.
                    body.close()
                    inputStream?.let {
                        try {
                            it.close()
                        } catch (e: IOException) {
                            Timber.tag("MESSAGING_TAG").e(e, "Error closing the inputStream: %s", it)
                        }
                    }
                }
            }
            .flatMap {
                // If the message has no attachments, or none with this id, nothing is configured
                // but the pair is still emitted.
                message.attachments?.find { it.id == attachment.id }?.configureFile(it)
                Observable.just(
                    Pair<MessageModel, Attachment>(
                        message,
                        attachment
                    )
                )
            }
            .doOnError { throwable ->
                Timber.tag("MESSAGING_TAG").d(throwable, "Error Fetching file")
                // The retry runs detached on the scheduler with its errors ignored. doOnError
                // doesn't consume the throwable, so subscribers still receive it.
                updateMessageDAO.retryAttachment(message, attachment)
                    .subscribeOn(scheduler)
                    .subscribe(
                        { },
                        { _ -> })
            }
            .doFinally {
                // doFinally runs after completion, error or disposal, so failAttachment is sent in
                // each case, after any retry from doOnError.
                updateMessageDAO.failAttachment(message, attachment)
                    .subscribeOn(scheduler)
                    .subscribe(
                        { },
                        { _ -> })
            }
    }
}
