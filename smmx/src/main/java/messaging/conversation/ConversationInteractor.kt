/*
 * Answers questions about the signed-in agent's conversations by delegating to
 * ConversationRepository. The membership check and the three has-conversation checks run inside
 * authenticatedAgent.withSingleSession, which hands the session's id to the repository as the user
 * id. The two list accessors call the repository directly, with no session id.
 */
package messaging.conversation

import app.common.Optional
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import session.AuthenticatedAgent

class ConversationInteractor(
    private val repository: ConversationRepository,
    private val authenticatedAgent: AuthenticatedAgent
) {

    /**
     * The current session's id is used as the user id, so this check always applies to the
     * signed-in agent.
     */
    fun isMemberOfConversation(conversationId: String): Single<Boolean> {
        return authenticatedAgent.withSingleSession {
            repository.isMemberOfConversation(it.id, conversationId)
        }
    }

    /**
     * The repository flow is returned unchanged, so it is not filtered by the current session
     * here.
     */
    fun getConversationsWithPartners(): Flow<List<ConversationAndPartnerModel>> {
        return repository.getConversationsFlow()
    }

    fun hasActiveConversations(): Single<Boolean> {
        return authenticatedAgent.withSingleSession {
            repository.hasActiveConversations(it.id)
        }
    }

    fun hasArchivedConversations(): Single<Boolean> {
        return authenticatedAgent.withSingleSession {
            repository.hasArchivedConversations(it.id)
        }
    }

    fun hasPendingConversations(): Single<Boolean> {
        return authenticatedAgent.withSingleSession {
            repository.hasPendingConversations(it.id)
        }
    }

    /**
     * Only the first emission of the repository stream is taken, as a Single. If that stream
     * completes without emitting anything, the Single emits an empty Optional instead.
     */
    fun getConversationListStream(): Single<Optional<List<ConversationModel>>> {
        // An empty Optional is passed along with the stream from the repository.
        return repository.getConversationListStream().first(Optional.empty())
    }
}
