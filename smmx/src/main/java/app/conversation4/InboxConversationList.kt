/*
 * Exposes the interactor's conversation list as a Single of an optional list, delegating directly
 * without changing it.
 */
package app.conversation4

import app.common.Optional
import messaging.conversation.ConversationInteractor
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import io.reactivex.Single

internal class InboxConversationList(private val inboxAgent: ConversationInteractor) {
    fun loadInboxConversations(): Single<Optional<List<ConversationModel>>> = inboxAgent.getConversationListStream()
}
