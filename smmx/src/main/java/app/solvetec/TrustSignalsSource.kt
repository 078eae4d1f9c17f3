package app.solvetec

import androidx.annotation.WorkerThread
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import io.reactivex.Observable

/**
 * Both members have defaults, so an implementation only overrides what it supports.
 */
interface TrustSignalsSource {

    /**
     * By default no signals are emitted and the stream completes at once.
     */
    fun getTrustSignals(partnerId: String): Observable<TrustSignals> = Observable.empty()

    @WorkerThread
    fun validateSignals(trustSignals: TrustSignals, itemId: String, itemType: String, partnerId: String) = Unit
}
