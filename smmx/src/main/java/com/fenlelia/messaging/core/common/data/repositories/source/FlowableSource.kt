/*
 * Adapts two lookup functions into a ConversationExtractor helper that yields Flowable streams of
 * optional results. The create factory wraps one function keyed by conversation id and another
 * keyed by item type, item id and partner id. The empty case emits through Optional.emptyFlowable.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import androidx.arch.core.util.Function
import app.common.Function3Ref
import app.common.Optional
import conversation.lookup.ConversationExtractor
import io.reactivex.Flowable

abstract class FlowableSource<T> : ConversationExtractor.ExtractorHelpers<Flowable<Optional<T>>> {
    override fun onEmpty(): Flowable<Optional<T>> {
        return Optional.emptyFlowable()
    }

    companion object FlowableSourceFactory {
        fun <R> create(
            function: Function<String, Flowable<Optional<R>>>,
            function3: Function3Ref<String, String, String, Flowable<Optional<R>>>
        ): FlowableSource<R> {
            return FlowableSourceImpl(function, function3)
        }

        class FlowableSourceImpl<R>(
            private val getLastMessage: Function<String, Flowable<Optional<R>>>,
            private val getLastMessageFromListing: Function3Ref<String, String, String, Flowable<Optional<R>>>
        ) : FlowableSource<R>() {

            /**
             * Used when a conversation id is available; it delegates straight to the first
             * function.
             */
            override fun execute(conversationId: String): Flowable<Optional<R>> {
                return getLastMessage.apply(conversationId)
            }

            /**
             * Forwards the three values to the second function in the same order: item type, item
             * id, partner id.
             */
            override fun onItem(
                itemType: String,
                itemId: String,
                partnerId: String
            ): Flowable<Optional<R>> {
                return getLastMessageFromListing.apply(itemType, itemId, partnerId)
            }
        }
    }
}
