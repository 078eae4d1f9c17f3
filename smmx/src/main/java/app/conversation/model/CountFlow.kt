/*
 * Wraps a Long flow so collectors receive only its values above zero, via CountFilterCollector.
 */
package app.conversation.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountFlow(private val source: Flow<Long>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(CountFilterCollector(collector))
    }
}
