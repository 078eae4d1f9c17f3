package app.conversation4

import app.messaging.agent.SolveTecAgent
import com.fenlelia.messaging.core.conversation.data.model.SolveTec
import io.reactivex.Single

/**
 * Passes trust-signal lookups straight to the agent, with no caching or error handling.
 */
class SolveTecRepository(private val solveTecAgent: SolveTecAgent) {

    fun getSolveTec(itemId: String, itemType: String, partnerId: String): Single<SolveTec> =
        solveTecAgent.fetchSolveTec(itemId, itemType, partnerId)
}
