/*
 * Fetches a conversation's message templates from one source and hands each result to another to
 * keep. The two constructor sources share a type but play different parts:
 * messagesTemplateRepository is only read and dataSource is only written. When the fetch is
 * subscribed and when storing runs is decided by RepositoryPattern.executeAndStore.
 */
package repository

import app.common.RepositoryPattern
import app.messaging.session.SessionListener
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplateRequest
import io.reactivex.Observable
import app.template.MessageTemplateRepository as MessageTemplateSource

/**
 * Message templates asked of the server and kept on their conversation.
 */
class MessageTemplateRepository(
    private val dataSource: MessageTemplateSource,
    private val messagesTemplateRepository: MessageTemplateSource,
    private val repositoryPattern: RepositoryPattern
) : SessionListener {

    /**
     * Only the request's itemId, itemType and partnerServerId reach the store; userId is used for
     * the fetch alone.
     */
    fun getMessageTemplates(
        userId: String,
        messageTemplateRequest: MessageTemplateRequest
    ): Observable<List<MessageTemplate>> =
        repositoryPattern.executeAndStore(
            listOf(messagesTemplateRepository),
            { it.getMessageTemplates(userId, messageTemplateRequest) },
            { _, templates ->
                dataSource.storeTemplates(
                    templates,
                    messageTemplateRequest.itemId,
                    messageTemplateRequest.itemType,
                    messageTemplateRequest.partnerServerId
                )
            }
        )
}
