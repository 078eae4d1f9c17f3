/*
 * Logs a fixed info message when the counter fails, without emitting anything or logging the
 * exception.
 */
package app.conversation.model

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class CounterErrorLogger {
    suspend operator fun invoke(collector: FlowCollector<Long>, e: Throwable) {
        Timber.tag("MESSAGING_TAG").i("Error getting counter")
    }
}
