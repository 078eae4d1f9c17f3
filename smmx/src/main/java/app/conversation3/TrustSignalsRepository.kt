/*
 * Fetches trust signals by partner id alone through the fetching source, then stores them in the
 * local source under item id, item type and partner id.
 */
package app.conversation3

import app.common.RepositoryPattern
import app.solvetec.TrustSignalsSource
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import io.reactivex.Single

/**
 * A partner's trust signals from the server, kept on the conversation of the item they were asked
 * for.
 */
class TrustSignalsRepository(
    private val dataSource: TrustSignalsSource,
    private val fetchTrustSignals: TrustSignalsSource,
    private val repositoryPattern: RepositoryPattern
) {

    /**
     * Keeps only the first value the pattern emits; if it completes without one, the Single fails
     * with NoSuchElementException.
     */
    fun getTrustSignals(itemId: String, itemType: String, partnerId: String): Single<TrustSignals> =
        repositoryPattern.executeAndStore(
            listOf(fetchTrustSignals),
            { it.getTrustSignals(partnerId) },
            { _, trustSignals -> dataSource.validateSignals(trustSignals, itemId, itemType, partnerId) }
        ).firstOrError()
}
