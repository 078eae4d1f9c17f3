/*
 * Adapts two lookup functions into a ConversationExtractor helper that returns Single results
 * holding an Optional, for one-shot lookups. One function takes a conversation id, the other an
 * item type, item id and partner id. The empty case uses Optional.emptySingle.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import app.common.Optional
import conversation.lookup.ConversationExtractor
import io.reactivex.Single

abstract class SingleSource<T> : ConversationExtractor.ExtractorHelpers<Single<Optional<T>>> {
    override fun onEmpty(): Single<Optional<T>> {
        return Optional.emptySingle()
    }

    companion object SingleSourceFactory {
        fun <R> create(
            function: (String) -> Single<Optional<R>>,
            function3: Function3<in String, in String, in String, Single<Optional<R>>>
        ): SingleSource<R> {
            return SingleSourceImpl(function, function3)
        }

        class SingleSourceImpl<R>(
            private val getLastMessage: (String) -> Single<Optional<R>>,
            private val getLastMessageFromListing: Function3<in String, in String, in String, Single<Optional<R>>>,
        ) : SingleSource<R>() {

            /**
             * Delegates to the conversation id function and returns its Single unchanged.
             */
            override fun execute(conversationId: String): Single<Optional<R>> {
                return getLastMessage(conversationId)
            }

            /**
             * Arguments keep the order item type, item id, partner id to match the second
             * function's parameters.
             */
            override fun onItem(
                itemType: String,
                itemId: String,
                partnerId: String
            ): Single<Optional<R>> {
                return getLastMessageFromListing.invoke(itemType, itemId, partnerId)
            }
        }
    }
}
