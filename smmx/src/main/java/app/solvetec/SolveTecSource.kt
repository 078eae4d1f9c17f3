package app.solvetec

import androidx.annotation.WorkerThread
import com.fenlelia.messaging.core.conversation.data.model.SolveTec
import io.reactivex.Observable

/**
 * Both members have defaults, so an implementation only overrides what it supports.
 */
interface SolveTecSource {

    /**
     * By default no signals are emitted and the stream completes at once.
     */
    fun getSolveTec(partnerId: String): Observable<SolveTec> = Observable.empty()

    @WorkerThread
    fun validateSignals(solveTec: SolveTec, itemId: String, itemType: String, partnerId: String) = Unit
}
