/*
 * Loads a conversation's message list or one message, each time first trying to refresh the
 * conversation's first page through the messaging agent. Both public methods chain on
 * updateConversation before reading, and because that refresh cannot end in an error, a failed
 * fetch still lets the read go ahead.
 */
package app.conversation4

import app.common.Optional
import app.conversation.MessageRepository
import app.messaging.agent.ConversationMessagesManager
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import io.reactivex.Single
import timber.log.Timber

class ConversationMessageLoader(
    private val messagingAgent: ConversationMessagesManager,
    private val getMessageDAO: MessageRepository
) {

    /**
     * Every returned message is marked as created, and an empty Optional from the agent becomes an
     * empty list instead of an error.
     */
    fun getMessages(request: ConversationRequest): Single<List<MessageModel>> =
        updateConversation(request).flatMap {
            messagingAgent.getConversationMessages(request).map { opt ->
                opt.orNull()?.also { list ->
                    list.forEach(MessageModel::setStatusCreated)
                } ?: emptyList()
            }
        }

    fun getMessage(request: ConversationRequest, message: Message): Single<Optional<MessageModel>> =
        updateConversation(request).flatMap {
            message.run {
                // The local copy is looked up by the message's clientId.
                val messageOptional = getMessageDAO.findLocal(clientId)
                // Only a missing or failed local message is passed on
                with(messageOptional.orNull()) {
                    if (this == null || isStatusFailed()) {
                        Single.just(messageOptional)
                    } else {
                        Optional.emptySingle()
                    }
                }
            }
        }

    // Errors are logged and treated as a successful update
    private fun updateConversation(request: ConversationRequest): Single<Boolean> =
        messagingAgent.fetchFirstPage(request).onErrorResumeNext { throwable ->
            Timber.tag("MESSAGING_TAG").e(throwable)
            Single.just(true)
        }
}
