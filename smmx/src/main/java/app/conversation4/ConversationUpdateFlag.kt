/*
 * Clears a conversation's message templates only when the flag given at construction is set, so
 * the same request either reaches the update repository or yields an empty result without any
 * storage access.
 */
package app.conversation4

import app.common.Optional
import app.conversation.dao.UpdateConversationRepository
import app.messaging.support.emptySingleOptional
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Single

class ConversationUpdateFlag(
    private val updateConversationDAO: UpdateConversationRepository,
    private val enabled: Boolean
) {

    /**
     * When disabled, emits an empty Optional and leaves the stored conversation unchanged.
     */
    fun clearMessageTemplates(conversationRequest: ConversationRequest): Single<Optional<Boolean>> =
        if (enabled) {
            // The repository's Single is returned directly, so its value and any error reach the
            // caller unchanged.
            updateConversationDAO.clearMessageTemplates(
                conversationRequest = conversationRequest
            )
        } else {
            emptySingleOptional()
        }
}
