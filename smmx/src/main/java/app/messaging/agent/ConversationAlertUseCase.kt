package app.messaging.agent

import app.conversation3.AlertRepository
import io.reactivex.Single
import session.AuthenticatedAgent

/**
 * Dismisses an alert card of a conversation for the signed-in user.
 */
class ConversationAlertUseCase(
    private val repository: AlertRepository,
    private val authenticatedAgent: AuthenticatedAgent
) {
    fun dismissAlert(conversationId: String, alertId: String): Single<Boolean> =
        authenticatedAgent.withSingleSession { session ->
            repository.deleteAlert(session.id, conversationId, alertId).first(false)
        }
}
