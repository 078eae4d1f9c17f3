/*
 * Uploads a message's pending attachments and fetches attachment files. Each pending attachment
 * gets credentials under an authenticated session, is optimized if it is an image, and is sent to
 * a repository built from the credentials' upload URL. The resulting DTOs are merged into the
 * message, which is then saved; on any failure it is marked failed and saved before the error is
 * re-emitted. Download streams are pooled by remote path so later fetches can reuse them.
 */
package attachment.upload

import app.attachment2.ImageOptimizer
import app.common.Optional
import app.conversation.MessageAttachmentRepository
import app.messaging.rx.SchedulerTransformer
import app.messaging.support.ObservableCache
import com.fenlelia.messaging.core.attachment.data.dto.AttachmentDTO
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import credentials.CredentialsDTO
import io.reactivex.Observable
import io.reactivex.Single
import upload.UploadDtoAttachmentDTOMapper
import upload.UploadFileDTO
import session.AuthenticatedAgent
import session.Session
import mapping.Mapper2
import java.io.File

class UploadAttachmentUseCase constructor(
    private val uploadFileFactory: (String) -> UploadFileRepository,
    private val credentialsRepository: CredentialsRepository,
    private val downloadFileRepository: DownloadFileRepository,
    private val uploadFileMapper: AttachmentDtoMerger,
    private val uploadDTOAttachmentDTOMapper: UploadDtoAttachmentDTOMapper,
    private val authenticatedAgent: AuthenticatedAgent,
    private val updateMessageDAO: MessageAttachmentRepository,
    private val subscriptionPool: ObservableCache<Boolean>,
    private val transformer: SchedulerTransformer,
    private val contentTypeProvider: ContentTypeProvider,
    private val optimizeImage: ImageOptimizer,
    private val imageQuality: Float,
    private val maxImageSize: Int,
) {

    /**
     * The session id serves as the user id for the credentials request.
     */
    private fun getCredentialsSingle(attachmentContentType: String?): Single<CredentialsDTO> {
        return authenticatedAgent.withSingleSession(
            createCredentialsFunction(attachmentContentType)
        )
    }

    private fun createCredentialsFunction(attachmentContentType: String?):
        (Session) -> Single<CredentialsDTO> {
        return { hlSession ->
            credentialsRepository.getCredentials(
                hlSession.id,
                attachmentContentType
            )
        }
    }

    /**
     * Starts a download for the current session and registers the stream in the pool under the
     * attachment's remote path.
     */
    private fun uploadAttachment(
        attachment: Attachment,
        message: MessageModel,
        fetchRemote: Boolean
    ): Observable<Boolean> {
        val fileSingle: Observable<Boolean> =
            authenticatedAgent.withSession { session ->
                downloadFileRepository.downloadFile(
                    session.id,
                    attachment,
                    message,
                    fetchRemote
                )
            }
        // remotePath is non-null here because the only caller returns early when it is null or
        // empty.
        subscriptionPool.cacheObservable(attachment.remotePath!!, fileSingle)
        return fileSingle
    }

    fun fetchAttachmentFile(
        attachment: Attachment,
        message: MessageModel,
        fetchRemote: Boolean
    ): Observable<Boolean> {
        // With no remote path this emits false and downloads nothing; fetchRemote forces a fresh
        // download; otherwise a pooled stream for the path is reused, and a new download starts
        // only if none is pooled.
        return if (attachment.remotePath.isNullOrEmpty())
            Observable.just(false)
        else if (fetchRemote) {
            uploadAttachment(attachment, message, fetchRemote)
        } else {
            subscriptionPool.getCached(attachment.remotePath!!) ?: uploadAttachment(
                attachment,
                message,
                fetchRemote
            )
        }
    }

    private fun uploadFileFunction(attachment: AttachmentModel):
        Mapper2<Pair<File, CredentialsDTO>, Single<AttachmentDTO>> {
        return Mapper2 { singlePairCredentials ->
            uploadAttachmentWithFile(singlePair = singlePairCredentials, attachment = attachment)
        }
    }

    private fun uploadAttachmentWithFile(
        singlePair: Pair<File, CredentialsDTO>,
        attachment: AttachmentModel
    ):
        Single<AttachmentDTO> {
        return transformer.composeSingle(
            uploadFileFactory(singlePair.second.uploadUrl)
                .uploadFile(singlePair.second, singlePair.first)
        ).map { uploadFileDTO ->
            return@map mapUploadResult(
                attachment = attachment,
                singlePair = singlePair,
                uploadFileDTO = uploadFileDTO
            )
        }
    }

    private fun mapUploadResult(
        attachment: AttachmentModel,
        singlePair: Pair<File, CredentialsDTO>,
        uploadFileDTO: UploadFileDTO
    ): AttachmentDTO {
        // The DTO carries the local attachment id, which AttachmentDtoMerger uses to find the
        // matching attachment.
        return uploadDTOAttachmentDTOMapper.map(
            attachment.id, singlePair.second,
            uploadFileDTO.path
        )
    }

    /**
     * Only attachments that are not yet uploaded and whose orGenerateFile is non-null are sent.
     */
    private fun isPendingUpload(attachment: AttachmentModel) : Boolean =
        attachment.isNotUploaded && attachment.orGenerateFile != null

    private fun prepareUpload(attachment: AttachmentModel): Single<AttachmentDTO> {
        // isImage is read before the JPEG change, and the change comes before the credentials
        // request. For example, an "image/png" attachment asks for credentials with the JPEG
        // content type, and its file is optimized.
        val isImage = contentTypeProvider.isImage(attachment.contentType)
        if (isImage) {
            attachment.changeContentTypeToJpeg()
        }
        return getCredentialsSingle(attachment.contentType)
            .flatMap { createFileAndCredentials(attachment, isImage, it) }
            .flatMap(uploadFileFunction(attachment))
    }

    private fun createFileAndCredentials(
        attachment: AttachmentModel,
        isImage: Boolean,
        it: CredentialsDTO
    ): Single<Pair<File, CredentialsDTO>>? {
        // Image files are replaced by the optimizer's output at the configured quality and size
        // limit; other files are uploaded as they are.
        return attachment.orGenerateFile?.let { orGenerateFile ->
            val file = if (isImage) {
                optimizeImage.optimize(
                    orGenerateFile,
                    imageQuality,
                    maxImageSize
                )
            } else orGenerateFile
            Single.just(Pair(file, it))
        }
    }

    private fun markMessageFailed(message: MessageModel, error: Throwable): Single<MessageModel> {
        // Status -1 marks the message as failed. The failed status is saved, and then the
        // original error is re-emitted.
        message.status = -1

        return updateMessageDAO.markInvalidAttachmentsFailed(message)
            .flatMap { Single.error<MessageModel>(error) }
    }

    /**
     * The success path also saves through markInvalidAttachmentsFailed, the same call the failure
     * path uses.
     */
    private fun saveMessage(messageModel: MessageModel) = updateMessageDAO.markInvalidAttachmentsFailed(messageModel)

    fun uploadMessageAttachments(message: MessageModel): Single<Optional<MessageModel>> {
        // flatMapSingle runs uploads in parallel, so the list follows completion order; the merge
        // matches by id, so order does not matter. One failed upload fails the whole batch.
        return Observable.fromIterable(message.attachments)
            .filter { isPendingUpload(it) }
            .flatMapSingle { prepareUpload(it) }
            .toList()
            .zipWith(Single.just(message), uploadFileMapper)
            .onErrorResumeNext { error ->
                markMessageFailed(message, error)
            }
            .flatMap { saveMessage(it) }
    }
}
