/*
 * Extension on Component for screens that act on a conversation request, subscribing through
 * subscribeUseCaseNext.
 */
package app.requests

import app.conversation4.ConversationRequestRelay
import app.presenter.Component
import app.presenter.subscribeUseCaseNext
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

/**
 * Hands [onRequest] the known conversation request at once, if there is one, and then every
 * request the relay emits.
 */
fun <T : Component.ComponentState> Component<T>.observeRequest(
    conversationRequestRelay: ConversationRequestRelay,
    conversationRequest: ConversationRequest?,
    onRequest: (ConversationRequest) -> Unit
) {
    // A null conversationRequest skips the immediate call; the subscription is made either way.
    conversationRequest?.let(onRequest)
    subscribeUseCaseNext(conversationRequestRelay.observeRequests(), onRequest)
}
