package app.messaging.agent

import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import io.reactivex.Single
import app.conversation3.TrustSignalsRepository
import session.AuthenticatedAgent

/**
 * Trust signal lookups always run inside an authenticated session.
 */
class TrustSignalsAgent(
    private val trustSignalsRepository: TrustSignalsRepository,
    private val authenticatedAgent: AuthenticatedAgent
) {
    /**
     * The repository call is wrapped by withSingleSession so the request is made with a session
     * attached.
     */
    fun fetchTrustSignals(itemId: String, itemType: String, partnerId: String): Single<TrustSignals> =
        authenticatedAgent.withSingleSession {
            trustSignalsRepository.getTrustSignals(itemId, itemType, partnerId)
        }
}
