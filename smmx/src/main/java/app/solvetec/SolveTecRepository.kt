package app.solvetec

import androidx.annotation.WorkerThread
import app.messages.mapper.SolveTecApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.solvetec.SolveTecApiRest
import com.fenlelia.messaging.core.conversation.data.model.SolveTec

/**
 * Remote source of trust signals; mapping keeps the partner id so each result stays tied to the
 * partner it was requested for.
 */
open class SolveTecRepository internal constructor(
    private val solveTecApiRest: SolveTecApiRest,
    private val solveTecMapper: SolveTecApiMapper
) : SolveTecSource {

    override fun getSolveTec(partnerId: String) =
        solveTecApiRest.getSolveTec(partnerId)
            .map {
                // The API model does not carry the partner id, so it is passed in separately here.
                solveTecMapper.map(it, partnerId)
            }

    /**
     * Validation does nothing here; subclasses may override it since the class is open.
     */
    @WorkerThread
    override fun validateSignals(solveTec: SolveTec, itemId: String, itemType: String, partnerId: String) {
    }
}
