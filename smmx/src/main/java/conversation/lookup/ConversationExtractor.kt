/*
 * Sends a conversation request to one of three handlers, chosen by which identifying data the
 * request carries. extract checks for a conversation id first, then for the item type, item id and
 * partner id trio, and otherwise falls back to the empty handler. The handler's result becomes
 * extract's return value. The Factory builds a handler set from plain functions, so callers can
 * pass lambdas.
 */
package conversation.lookup

import java.util.concurrent.Callable
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

class ConversationExtractor {

    /**
     * Handler set for extract: exactly one of these three methods runs per request.
     */
    interface ExtractorHelpers<T> {
        fun onEmpty(): T
        fun onItem(itemType: String, itemId: String, partnerId: String): T
        fun execute(conversationId: String): T

        companion object Factory {
            // Without a callable, requests lacking both a conversation id and item data yield null
            fun <R> create(function: (String) -> R, function3: Function3<String, String, String, R>): ExtractorHelpers<R> =
                @Suppress("UNCHECKED_CAST")
                createWithCallable(function, function3) { null as R }

            fun <R> createWithCallable(
                function: (String) -> R,
                function3: Function3<String, String, String, R>,
                callable: Callable<R>
            ): ExtractorHelpers<R> = FunctionCallback(function, function3, callable)

            /**
             * Adapts two functions and a Callable to the handler interface, and each override only
             * forwards its arguments to the matching function.
             */
            private class FunctionCallback<R> (
                private val execute: (String) -> R,
                private val onItem: Function3<String, String, String, R>,
                private val onEmpty: Callable<R>,
            ): ExtractorHelpers<R> {
                override fun onEmpty(): R = onEmpty.call()

                override fun onItem(itemType: String, itemId: String, partnerId: String): R =
                    onItem.invoke(itemType, itemId, partnerId)

                override fun execute(conversationId: String): R = execute.invoke(conversationId)
            }
        }
    }

    fun <R> extract(
        request: ConversationRequest,
        callback: ExtractorHelpers<R>
    ): R {
        // Order matters: a request that has both a conversation id and item data goes to execute,
        // never to onItem.
        return when {
            request.hasConversationId -> {
                // The !! relies on hasConversationId being true only when conversationId is set,
                // and the same holds for the three item fields below.
                callback.execute(request.conversationId!!)
            }

            request.hasItemTypeItemIdAndPartnerId -> {
                callback.onItem(
                    request.itemType!!,
                    request.itemId!!,
                    request.partnerId!!
                )
            }

            else -> {
                callback.onEmpty()
            }
        }
    }
}
