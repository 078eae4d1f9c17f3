package conversation.lookup

import app.common.Optional
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.f_2
import io.reactivex.z_2

/**
 * Both lookups report a missing conversation as an empty Optional; observe can keep emitting.
 */
internal interface ConversationDataSource {
    fun fetchConversation(conversationRequest: ConversationRequest): z_2<Optional<ConversationModel>>
    fun observeConversation(conversationRequest: ConversationRequest): f_2<Optional<ConversationModel>>
}
