package app.messaging.agent

import app.common.Optional
import app.conversation3.ConversationRepository
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Single

/** The conversation a request names: loaded once, or followed as it changes in the database. */
class ConversationGateway(private val repository: ConversationRepository) {

    fun fetchConversation(request: ConversationRequest): Single<Optional<ConversationModel>> =
        repository.getConversation(request)

    fun observeConversation(request: ConversationRequest): Flowable<Optional<ConversationModel>> =
        repository.observeConversation(request)
}
