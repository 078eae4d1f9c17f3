/*
 * Forwards only RtmNewInMessage values from an untyped stream to the wrapped collector, dropping
 * every other item.
 */
package app.conversation.model

import com.fenlelia.messaging.core.rtm.model.`in`.RtmNewInMessage
import kotlinx.coroutines.flow.FlowCollector

class RtmNewInCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(t: Any) {
        if (t is RtmNewInMessage) collector.emit(t)
    }
}
