package app.messaging.agent

import com.fenlelia.messaging.core.conversation.data.model.SolveTec
import io.reactivex.Single
import app.conversation3.SolveTecRepository
import session.AuthenticatedAgent

/**
 * Trust signal lookups always run inside an authenticated session.
 */
class SolveTecAgent(
    private val solveTecRepository: SolveTecRepository,
    private val authenticatedAgent: AuthenticatedAgent
) {
    /**
     * The repository call is wrapped by withSingleSession so the request is made with a session
     * attached.
     */
    fun fetchSolveTec(itemId: String, itemType: String, partnerId: String): Single<SolveTec> =
        authenticatedAgent.withSingleSession {
            solveTecRepository.getSolveTec(itemId, itemType, partnerId)
        }
}
