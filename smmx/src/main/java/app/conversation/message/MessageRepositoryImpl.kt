/*
 * Implements the message operations by pairing local message updates through the attachment
 * repository with REST calls, then mapping API results into message models and conversation DTOs.
 * Sending enqueues the message locally first and posts the reply only after that succeeds.
 * Fetching runs the request, passes the conversation through the ads enricher and maps the pair
 * together with the request type.
 */
package app.conversation.message

import com.fenlelia.messaging.core.common.data.repositories.source.ConversationAdsEnricher
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ReadMessage
import com.fenlelia.messaging.core.conversation.data.datasource.message.MessageApiRest
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.GetMessageRequest
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.ReplyMessageApiRequest
import app.conversation.MessageAttachmentRepository
import conversation.errors.SendFailureException
import io.reactivex.Observable
import io.reactivex.functions.Function
import app.messages.mapper.ApiMessageTypeMapper
import app.messages.mapper.ConversationMessagesMapper
import app.messages.mapper.MessageModelApiMapper
import java.net.HttpURLConnection
import retrofit2.HttpException
import app.messaging.support.toObservable

/**
 * All collaborators are injected. The two mappers passed to zipWith act as combiner functions that
 * receive the API result plus a second value.
 */
class MessageRepositoryImpl(
    private val messagesApiRest: MessageApiRest,
    private val conversationMessagesApiMapper: ConversationMessagesMapper,
    private val messageApiMapper: MessageModelApiMapper,
    private val updateMessageDAO: MessageAttachmentRepository,
    private val fetchAds: ConversationAdsEnricher,
    private val mapper: ApiMessageTypeMapper
) : MessageOperations {

    /**
     * The returned stream emits the mapped model only after the local enqueue succeeds. If
     * enqueueing fails, no network request is made.
     */
    override fun sendMessage(userId: String, message: MessageModel, conversationId: String): Observable<MessageModel> {
        return updateMessageDAO.enqueueMessage(message)
            .flatMapObservable {
                // The server reply is zipped with the original model so messageApiMapper can merge
                // the response with the local message. The request body is built from the message
                // using the type mapper.
                messagesApiRest.replyMessage(userId, conversationId, ReplyMessageApiRequest(message, mapper))
                    .zipWith(message.toObservable(), messageApiMapper)
            }
    }

    override fun fetchMessages(request: GetMessageRequest): Observable<ConversationMessagesDTO> {
        // The request object runs its own call against the API, so the endpoint used depends on
        // the request. listOfNotNull turns a missing conversation into an empty list, so the
        // enricher is still called and the original API result stays in the pair.
        return request.execute(messagesApiRest)
            .flatMap { conversationMessageApiResult ->
                fetchAds.provideConversationsWithAds(listOfNotNull(conversationMessageApiResult.conversationApiResult))
                    .map { conversationMessageApiResult to it }
            }.zipWith(Observable.just(request.getType()), conversationMessagesApiMapper)
            .onErrorResumeNext(Function { throwable: Throwable ->
                // A 404 from the API is reported as SendFailureException, anything else is passed on
                if (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_NOT_FOUND)
                    // Callers receive a 404 as SendFailureException instead of a Retrofit
                    // HttpException, and the original throwable is not passed on in this case.
                    Observable.error(SendFailureException())
                else
                    Observable.error(throwable)
            })
    }

    /**
     * The local update on the message must complete before the read request is sent. The emitted
     * Boolean comes from the response's isSuccessful flag, so an unsuccessful response emits false
     * rather than an error.
     */
    override fun isMessageRead(userId: String, conversationId: String, messageId: String): Observable<Boolean> {
        return updateMessageDAO.markMessageFailedByServerId(messageId)
            .flatMapObservable {
                messagesApiRest.setMessageAsRead(userId, conversationId, messageId, ReadMessage.create())
                    .map { it.isSuccessful }
            }.doOnError { updateMessageDAO.markMessageSentByServerId(messageId) }

    }

    /**
     * Unlike isMessageRead, no local state is touched here, and the result is just the response's
     * isSuccessful flag.
     */
    override fun setConversationAsRead(userId: String, conversationId: String): Observable<Boolean> {
        return messagesApiRest.setConversationAsRead(userId, conversationId)
            .map { it.isSuccessful }
    }
}
