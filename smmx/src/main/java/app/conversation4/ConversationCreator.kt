/*
 * Contract for creating a conversation from a request and optional creation data, reported as a
 * Completable that completes or fails.
 */
package app.conversation4

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import io.reactivex.Completable

interface ConversationCreator {
    fun create(
        request: ConversationRequest, data: CreateConversationData?
    ): Completable
}
