/*
 * Forwards item id, item type and partner id to the agent unchanged and returns its Single, so any
 * error from the agent reaches the caller as it is.
 */
package app.conversation4

import app.messaging.agent.TrustSignalsAgent
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import io.reactivex.Single

/**
 * Passes trust-signal lookups straight to the agent, with no caching or error handling.
 */
class TrustSignalsRepository(private val trustSignalsAgent: TrustSignalsAgent) {

    fun getTrustSignals(itemId: String, itemType: String, partnerId: String): Single<TrustSignals> =
        trustSignalsAgent.fetchTrustSignals(itemId, itemType, partnerId)
}
