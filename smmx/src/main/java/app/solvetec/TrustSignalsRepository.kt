package app.solvetec

import androidx.annotation.WorkerThread
import app.messages.mapper.TrustSignalsApiMapper
import com.fenlelia.messaging.core.conversation.data.datasource.solvetec.TrustSignalsApiRest
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals

/**
 * Remote source of trust signals; mapping keeps the partner id so each result stays tied to the
 * partner it was requested for.
 */
open class TrustSignalsRepository internal constructor(
    private val trustSignalsApiRest: TrustSignalsApiRest,
    private val trustSignalsMapper: TrustSignalsApiMapper
) : TrustSignalsSource {

    override fun getTrustSignals(partnerId: String) =
        trustSignalsApiRest.getTrustSignals(partnerId)
            .map {
                // The API model does not carry the partner id, so it is passed in separately here.
                trustSignalsMapper.map(it, partnerId)
            }

    /**
     * Validation does nothing here; subclasses may override it since the class is open.
     */
    @WorkerThread
    override fun validateSignals(trustSignals: TrustSignals, itemId: String, itemType: String, partnerId: String) {
    }
}
