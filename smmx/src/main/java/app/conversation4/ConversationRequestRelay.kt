/*
 * Passes conversation requests from emitRequest to subscribers through a PublishSubject with no
 * replay, so only subscribers present at emission see a request.
 */
package app.conversation4

import app.common.Optional
import app.messaging.support.emptyOptional
import app.messaging.support.toOptional
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class ConversationRequestRelay {

    private val conversationRequests = PublishSubject.create<ConversationRequest>()

    fun observeRequests(): Observable<ConversationRequest> {
        return conversationRequests
    }

    fun firstOptionalRequest(): Single<Optional<ConversationRequest>> {
        // Waits for the next emitted request; the empty default applies only if the subject
        // completes, which this class never does.
        return conversationRequests.map(ConversationRequest::toOptional).first(emptyOptional())
    }

    fun emitRequest(conversationRequest: ConversationRequest) {
        conversationRequests.onNext(conversationRequest)
    }
}
