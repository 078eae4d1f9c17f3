/*
 * Contract for looking up a conversation from a request, either once as a Single or as a
 * continuing Flowable stream, each result wrapped in Optional.
 */
package conversation.lookup

import app.common.Optional
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Single

interface ConversationDataSource {
    fun fetchConversation(conversationRequest: ConversationRequest): Single<Optional<ConversationModel>>
    fun observeConversation(conversationRequest: ConversationRequest): Flowable<Optional<ConversationModel>>
}
