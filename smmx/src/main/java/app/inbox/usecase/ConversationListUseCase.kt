/*
 * Streams the inbox conversation list from the loader and ignores emissions where no list is
 * present. From each list it keeps only the models whose initializedStatus is 2. For each kept
 * model it builds a ConversationRequest, writes it through the writer and then emits it. The whole
 * chain is handed to the runner's executeObservable.
 */
package app.inbox.usecase

import app.common.Optional
import app.conversation.dao.ConversationRequestWriter
import app.conversation4.ConversationRequestBuilder
import app.conversation4.InboxConversationList
import app.messaging.rx.ObservableRunner
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Observable

internal class ConversationListUseCase(
    private val observableExecutor: ObservableRunner,
    private val loadConversationListFromDatabase: InboxConversationList,
    private val deleteConversationDAO: ConversationRequestWriter,
    private val conversationRequestFromConversationModel: ConversationRequestBuilder
) {

    /**
     * Every list emission starts a new inner stream, and flatMap merges the resulting requests.
     */
    fun observeConversations() =
        observableExecutor.executeObservable(
            loadConversationListFromDatabase.loadInboxConversations().toObservable()
                .filter(Optional<List<ConversationModel>>::isPresent)
                .map { it.value ?: emptyList() }
                .flatMap(::filterInitialized)
        )

    /**
     * A list with no status-2 models emits nothing, and the outer stream stays open.
     */
    private fun filterInitialized(list: List<ConversationModel>) =
        Observable.fromIterable(list.filter { model -> model.initializedStatus == 2 })
            .flatMap { model -> saveRequest(model) }

    /**
     * The write happens in doOnNext, so a request is stored before it is emitted. Whatever
     * writeConversation returns is discarded.
     */
    private fun saveRequest(conversation: ConversationModel) =
        conversationRequestFromConversationModel.loadConversationRequest(conversation)
            .doOnNext { storeRequest(it) }

    private fun storeRequest(request: ConversationRequest) =
        deleteConversationDAO.writeConversation(request)
}
