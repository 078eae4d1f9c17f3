package app.messaging.agent

import app.common.Optional
import app.conversation.MessageRepository as GetMessageDao
import app.conversation.dao.ConversationRepository
import app.conversation3.MessageRepository
import app.messaging.session.SessionListener
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.GetMessageRequest
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.GetPreviousMessageRequest
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.InitialiseWithConversationIdRequest
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.InitialiseWithConversationInfoRequest
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import conversation.lookup.ConversationExtractor
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import messaging.conversation.ConversationRepository as InboxRepository
import session.AuthenticatedAgent

/**
 * A conversation's messages for the signed-in user: fetched from the server into the local store,
 * read from it, sent, marked read; and the conversation deleted.
 */
class ConversationMessagesManager(
    private val getConversationDao: ConversationRepository,
    private val inboxRepository: InboxRepository,
    private val messagesRepository: MessageRepository,
    private val authenticatedAgent: AuthenticatedAgent,
    private val dbConversationRequestExtractor: ConversationExtractor,
    private val getMessageDao: GetMessageDao
) : SessionListener {

    /**
     * Fetches the conversation's first page of messages from the server and stores it; true once
     * stored, false when the request names no conversation.
     */
    fun fetchFirstPage(request: ConversationRequest): Single<Boolean> =
        authenticatedAgent.withSingleSession { session ->
            getConversationDao.observeConversationSingle(request).flatMap { conversation ->
                val messageRequest = firstPageRequest(session.id, request, conversation.orNull())
                messageRequest?.let { messagesRepository.fetchMessages(it) } ?: Single.just(false)
            }
        }

    fun getConversationMessages(request: ConversationRequest): Single<Optional<List<MessageModel>>> =
        messagesRepository.observeConversationMessages(request)

    fun getMessages(request: ConversationRequest): Flowable<List<MessageModel>> =
        messagesRepository.streamConversationMessages(request)

    /**
     * Fetches the page of messages older than the stored message of that timestamp (the oldest one
     * loaded, which carries the load-previous mark).
     */
    fun getPreviousMessages(conversationServerId: String, timestamp: Long): Single<Boolean> =
        authenticatedAgent.withSingleSession { session ->
            messagesRepository.streamConversationMessages(ConversationRequest(conversationServerId))
                .firstOrError()
                .flatMap { messages ->
                    val pageHash = messages.firstOrNull { it.timestampFromMessageServerId == timestamp }
                        ?.messageServerId
                    pageHash?.let {
                        messagesRepository.fetchMessages(GetPreviousMessageRequest(session.id, conversationServerId, it))
                    } ?: Single.just(false)
                }
        }

    /**
     * Sends a message into an existing conversation, or creates the conversation with it.
     */
    fun sendMessage(
        message: MessageModel,
        request: ConversationRequest,
        nonFatalExceptionInfo: String?
    ): Single<Optional<MessageModel>> =
        authenticatedAgent.withSingleSession { session ->
            val conversationId = request.conversationId
            if (conversationId.isNullOrEmpty()) {
                inboxRepository.sendMessage(session.id, message, request, nonFatalExceptionInfo)
            } else {
                messagesRepository.sendMessage(session.id, message, conversationId)
            }
        }

    fun markMessageAsRead(
        conversationRequest: ConversationRequest,
        lastMessageServerId: String
    ): Single<Optional<Boolean>> {
        val conversationId = conversationRequest.conversationId ?: return Optional.emptySingle()
        return authenticatedAgent.withSingleSession { session ->
            messagesRepository.markMessageAsRead(session.id, conversationId, lastMessageServerId)
                .map { Optional.of(it) }
        }
    }

    fun markConversationAsRead(conversationId: String): Observable<Boolean> =
        authenticatedAgent.withSession { session ->
            messagesRepository.markConversationAsRead(session.id, conversationId)
        }

    /**
     * Deletes the conversation; the callback runs once the server confirmed it.
     */
    fun deleteConversation(
        conversationRequest: ConversationRequest,
        successCallback: (() -> Unit)?
    ): Observable<Boolean> =
        authenticatedAgent.withSession { session ->
            inboxRepository.deleteConversation(session.id, conversationRequest, null)
                .map { it.isSuccess() }
                .doOnNext { deleted -> if (deleted) successCallback?.invoke() }
        }

    /**
     * Drops a message (one that failed to send) from the local store.
     */
    fun deleteLocalMessage(messageId: Long): Single<Optional<Boolean>> =
        messagesRepository.deleteLocalMessage(messageId)

    private fun firstPageRequest(
        userId: String,
        request: ConversationRequest,
        conversation: ConversationModel?
    ): GetMessageRequest? {
        val conversationId = conversation?.conversationServerId ?: request.conversationId
        return when {
            !conversationId.isNullOrEmpty() -> InitialiseWithConversationIdRequest(conversationId, userId)
            request.hasItemTypeItemIdAndPartnerId ->
                InitialiseWithConversationInfoRequest(request.itemType!!, request.itemId!!, request.partnerId!!, userId)
            else -> null
        }
    }

    override fun closeSession() {
        messagesRepository.shutdown()
    }
}
