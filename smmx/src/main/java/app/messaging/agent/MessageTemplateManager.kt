package app.messaging.agent

import com.fenlelia.messaging.core.conversation.data.model.MessageTemplateRequest
import io.reactivex.Single
import repository.MessageTemplateRepository
import session.AuthenticatedAgent

/** Asks the server for the signed-in user's message templates of a conversation; they are stored as they come. */
class MessageTemplateManager(
    private val repository: MessageTemplateRepository,
    private val authenticatedAgent: AuthenticatedAgent
) {
    /** True when the server gave any template. */
    fun requestMessageTemplate(messageTemplateRequest: MessageTemplateRequest): Single<Boolean> =
        authenticatedAgent.withSession { session -> repository.getMessageTemplates(session.id, messageTemplateRequest) }
            .map { it.isNotEmpty() }
            .first(false)
}
