/*
 * Wraps an untyped flow so collectors receive only RtmNewInMessage items, via RtmNewInCollector.
 */
package app.conversation.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RtmNewInFlow(private val source: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(RtmNewInCollector(collector))
    }
}
