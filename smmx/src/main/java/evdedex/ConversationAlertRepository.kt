/*
 * Both members have defaults, so implementations override only what they support. Unless
 * overridden, invalidating does nothing and deleting emits no value.
 */
package evdedex

import androidx.annotation.WorkerThread
import io.reactivex.Observable

interface ConversationAlertRepository {
    @WorkerThread
    fun invalidateAlert(conversationId: String, alertId: String) {
        // no-op
    }

    /**
     * By default this completes with no value, neither true nor false.
     */
    fun deleteAlert(
        userId: String,
        conversationId: String,
        alertId: String
    ): Observable<Boolean> {
        return Observable.empty()
    }
}
