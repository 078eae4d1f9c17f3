/*
 * Adapts two lookup functions into a ConversationExtractor helper whose results are plain Optional
 * values returned synchronously, not reactive streams.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import app.common.Optional
import conversation.lookup.ConversationExtractor

abstract class ObservableSource<T> : ConversationExtractor.ExtractorHelpers<Optional<T>> {
    /**
     * The empty case returns an empty Optional directly, with no deferred work.
     */
    override fun onEmpty(): Optional<T> {
        return Optional.empty()
    }

    companion object ObservableSourceFactory {
        /**
         * The three-argument function is contravariant in its inputs, so a function that accepts
         * any supertype of String also fits.
         */
        fun <R> create(
            function: (String) -> Optional<R>,
            function3: Function3<in String, in String, in String, Optional<R>>
        ): ObservableSource<R> {
            return ObservableSourceImpl(function, function3)
        }

        class ObservableSourceImpl<R>(
            private val getLastMessage: (String) -> Optional<R>,
            private val getLastMessageFromListing: Function3<in String, in String, in String, Optional<R>>
        ) : ObservableSource<R>() {
            override fun execute(conversationId: String): Optional<R> {
                return getLastMessage(conversationId)
            }

            override fun onItem(
                itemType: String,
                itemId: String,
                partnerId: String
            ): Optional<R> {
                // Passes the item type, item id and partner id in that order.
                return getLastMessageFromListing.invoke(itemType, itemId, partnerId)
            }
        }
    }
}
