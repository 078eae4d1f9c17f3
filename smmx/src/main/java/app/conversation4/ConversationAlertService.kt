/*
 * checkAlert forwards the conversation and alert ids to the use case's dismissal call and returns
 * its Single unchanged.
 */
package app.conversation4

import app.messaging.agent.ConversationAlertUseCase
import io.reactivex.Single

class ConversationAlertService(private val conversationAlertAgent: ConversationAlertUseCase) {

    /**
     * Returns the result of dismissing the alert for this conversation and alert id.
     */
    fun checkAlert(conversationId: String, alertId: String): Single<Boolean> {
        return conversationAlertAgent
            .dismissAlert(conversationId, alertId)
    }
}
