package app.resources

import app.conversation4.ConversationRequestRelay
import app.presenter.Component
import app.presenter.subscribeUseCaseNext
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

/**
 * Hands the conversation request to [send]: the known one at once, else the next one the relay
 * emits (null when the relay ends without one).
 */
fun <T : Component.ComponentState> requestContextThenSend(
    component: Component<T>,
    conversationRequestRelay: ConversationRequestRelay,
    conversationRequest: ConversationRequest?,
    send: (ConversationRequest?) -> Unit
) {
    if (conversationRequest != null) {
        send(conversationRequest)
    } else {
        component.subscribeUseCaseNext(conversationRequestRelay.firstOptionalRequest().toObservable()) { send(it.getOrNull()) }
    }
}
