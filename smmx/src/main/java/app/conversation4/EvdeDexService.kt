package app.conversation4

import app.messaging.agent.EvdeDexUseCase
import io.reactivex.Single

class EvdeDexService(private val evdeDexAgent: EvdeDexUseCase) {

    /**
     * Returns the result of dismissing the alert for this conversation and alert id.
     */
    fun checkAlert(conversationId: String, alertId: String): Single<Boolean> {
        return evdeDexAgent
            .dismissAlert(conversationId, alertId)
    }
}
