package app.conversation3

import app.common.RepositoryPattern
import app.solvetec.SolveTecSource
import com.fenlelia.messaging.core.conversation.data.model.SolveTec
import io.reactivex.Single

/**
 * A partner's trust signals from the server, kept on the conversation of the item they were asked
 * for.
 */
class SolveTecRepository(
    private val dataSource: SolveTecSource,
    private val fetchSolveTec: SolveTecSource,
    private val repositoryPattern: RepositoryPattern
) {

    fun getSolveTec(itemId: String, itemType: String, partnerId: String): Single<SolveTec> =
        repositoryPattern.executeAndStore(
            listOf(fetchSolveTec),
            { it.getSolveTec(partnerId) },
            { _, solveTec -> dataSource.validateSignals(solveTec, itemId, itemType, partnerId) }
        ).firstOrError()
}
