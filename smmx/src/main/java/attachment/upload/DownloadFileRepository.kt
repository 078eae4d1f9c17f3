/*
 * Downloads an attachment's file through RepositoryPattern.executeAndStore. Each AttachmentFetcher
 * can fetch the file as a message and attachment pair, and that pair is handed to a fetcher's
 * populate for storage. The stored pair is then replaced by true, so callers learn only that a
 * step finished, not what was stored.
 */
package attachment.upload

import app.attachment.AttachmentFetcher
import app.common.RepositoryPattern
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import io.reactivex.Observable

class DownloadFileRepository(
    private val dataSources: List<AttachmentFetcher>,
    private val repositoryPattern: RepositoryPattern,
) {
    fun downloadFile(
        userId: String, attachment: Attachment, message: MessageModel, fetchRemote: Boolean
    ): Observable<Boolean> {
        return repositoryPattern.executeAndStore(dataSources, { dataSource ->
            requestDownload(
                userId = userId,
                attachment = attachment,
                fetchRemote = fetchRemote,
                message = message,
                dataSource = dataSource
            )
        }, { datasource, downloadResult ->
            storeAttachment(datasource, downloadResult)
        }).map { alwaysTrue(it) }
    }

    /**
     * Ignores its argument, so every emission becomes true; failures still reach the caller as
     * errors, not as false.
     */
    private fun alwaysTrue(downloadResult: Pair<MessageModel, Attachment>) = true

    private fun storeAttachment(
        datasource: AttachmentFetcher, downloadResult: Pair<MessageModel, Attachment>
    ) = datasource.populate(downloadResult.first, downloadResult.second)

    private fun requestDownload(
        userId: String,
        attachment: Attachment,
        message: MessageModel,
        fetchRemote: Boolean,
        dataSource: AttachmentFetcher,
    ): Observable<Pair<MessageModel, Attachment>> {
        // fetchRemote is forwarded untouched; this class makes no choice based on it.
        return dataSource.fetchFile(userId, attachment, message, fetchRemote)
    }
}
