/*
 * Keeps a copy-on-write list of conversations that have a page load in flight, so each
 * conversation is requested only once at a time. FetchConversationsUseCase adds a conversation
 * before its request and afterwards either finishes it or removes it.
 */
package app.inbox.usecase

import app.conversation.dao.UpdateConversationRepository
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import io.reactivex.Single
import messaging.conversation.ConversationInteractor
import java.util.concurrent.CopyOnWriteArrayList

/** Tracks conversations whose further pages are currently being loaded. */
class GetMoreConversationList(
    private val inboxAgent: ConversationInteractor,
    private val updateConversationDAO: UpdateConversationRepository,
) {
    private val conversationList = CopyOnWriteArrayList<ConversationModel>()

    fun addConversation(conversationModel: ConversationModel): Single<Boolean> {
        // Duplicates are matched by id. A conversation that is already tracked gets an immediate
        // false instead of a second request.
        if (conversationList.none { it.id == conversationModel.id }) {
            conversationList.add(conversationModel)

            return inboxAgent.hasActiveConversations()
        }
        return Single.just(false)
    }

    fun removeConversation(conversationModel: ConversationModel) {
        // remove matches by equals, unlike the id check in addConversation.
        conversationList.remove(conversationModel)
    }

    @Suppress("LabeledExpression")
    fun finishLoadingConversation(conversationModel: ConversationModel) {
        // Clearing the flag makes FetchConversationsUseCase return early for this model next time.
        // The model is then untracked and passed to deleteConversation.
        conversationModel.shouldLoadMoreConversations = false
        conversationList.remove(conversationModel)
        updateConversationDAO.deleteConversation(conversationModel)
    }
}
