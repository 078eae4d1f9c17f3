/*
 * Sends chat messages: it checks that the conversation exists, builds a message model from the
 * text and files, marks it as sending and stores it, uploads its attachments and then hands it to
 * the messaging agent. sendTextMessage goes through sendMessageWithFiles, and resendMessage goes
 * straight to executeSend, so executeSend is where status, storage, upload and send happen, in
 * that order. Only a message that is not already sending goes through those steps.
 */
package app.conversation4

import app.common.Optional
import app.conversation.MessageAttachmentRepository
import app.messaging.agent.ConversationMessagesManager
import app.messaging.event.SendMessageEvent
import app.messaging.rx.SchedulerTransformer
import attachment.upload.UploadAttachmentUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import io.reactivex.Single
import java.io.File

open class ConversationMessageSender(
    private val messagingAgent: ConversationMessagesManager,
    private val fileAgent: UploadAttachmentUseCase,
    private val generateMessage: GenerateMessage,
    private val updateMessageDAO: MessageAttachmentRepository,
    private val transformer: SchedulerTransformer,
    private val doesConversationExist: ConversationFetcher
) {

    /**
     * Called only from the error path of sendMessageWithFiles, to store the message text together
     * with nonFatalExceptionInfo.
     */
    private fun saveMessage(sendMessage: MessageModel, nonFatalExceptionInfo: String?) {
        updateMessageDAO.updateMessageText(sendMessage, nonFatalExceptionInfo)
    }

    /**
     * When the conversation is found locally, the first page is not fetched. Otherwise
     * fetchFirstPage has to succeed before the message is generated, and unlike in the loader its
     * error is not swallowed here.
     */
    open fun sendMessageWithFiles(
        message: String,
        fileList: List<File>?,
        request: ConversationRequest,
        data: CreateConversationData?,
        action: ((Optional<MessageModel>) -> SendMessageEvent)?,
        nonFatalExceptionInfo: String?
    ): Single<Pair<Optional<MessageModel>, SendMessageEvent?>> =
        doesConversationExist.fetchConversation(request)
            .flatMap { isConversationModel ->
                isConversationModel.ifPresentElse(
                    Single.just(true),
                    messagingAgent.fetchFirstPage(request)
                )
            }
            .flatMap {
                generateMessage
                    .execute(message, null, fileList, request, data)
                    .flatMap { messageModel ->
                        val sendMessage = action?.invoke(messageModel)
                        // The action callback has already run at this point, so its event is built
                        // from the generated message, not from the send result. The send gets null
                        // for nonFatalExceptionInfo, which reaches storage only through
                        // saveMessage on error.
                        executeSend(
                            messageModel,
                            request,
                            null
                        ).map { Pair(it, sendMessage)
                        }
                            .doOnError {
                                // doOnError does not consume the error, so it still reaches the
                                // caller after the generated model is saved.
                                saveMessage(messageModel.get(), nonFatalExceptionInfo)
                            }
                    }
            }

    /**
     * Has no creation data and no event callback, and keeps only the message half of the pair.
     */
    open fun sendTextMessage(
        message: String,
        fileList: List<File>?,
        conversationId: String,
        nonFatalExceptionInfo: String?
    ): Single<Optional<MessageModel>> =
        sendMessageWithFiles(
            message = message,
            fileList = fileList,
            request = ConversationRequest(conversationId),
            data = null,
            action = null,
            nonFatalExceptionInfo = nonFatalExceptionInfo
        ).map { pair ->
            pair.first
        }

    /**
     * Skips the conversation check and message generation and sends an existing model as it is.
     */
    open fun resendMessage(
        messageModel: MessageModel,
        request: ConversationRequest,
        nonFatalExceptionInfo: String?
    ): Single<Optional<MessageModel>> =
        executeSend(Optional.of(messageModel), request, nonFatalExceptionInfo)

    // Marks the message as sending, uploads its attachments and then sends it
    open fun executeSend(
        optional: Optional<MessageModel>,
        request: ConversationRequest,
        nonFatalExceptionInfo: String?
    ): Single<Optional<MessageModel>> =
        transformer.composeSingle(optional.filter { it.isNonSending() }.toSingle())
            .map {
                // The status is set before the insert, so the stored row already shows the message
                // as sending.
                it.map {
                    it.setStatusSending()
                    updateMessageDAO.insertMessage(it)
                    it
                }
            }
            .flatMap {
                it.flatMapSingle {
                    // Upload returns an Optional model, and only a present one is passed to the
                    // agent along with the request and nonFatalExceptionInfo.
                    fileAgent
                        .uploadMessageAttachments(it)
                        .flatMap { messageModel ->
                            messageModel
                                .flatMapSingle { sendModel ->
                                    messagingAgent.sendMessage(sendModel, request, nonFatalExceptionInfo)
                                }
                        }
                }
            }
}
