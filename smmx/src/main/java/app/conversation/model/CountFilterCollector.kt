/*
 * Forwards only positive counts to the wrapped collector, dropping zero and negative values.
 */
package app.conversation.model

import kotlinx.coroutines.flow.FlowCollector

class CountFilterCollector(private val collector: FlowCollector<Long>) : FlowCollector<Long> {
    override suspend fun emit(t: Long) {
        if (t > 0) collector.emit(t)
    }
}
