/*
 * Walks the stored inbox conversations and, for each one whose initializedStatus is not 1, builds
 * a request, fetches its messages, saves the conversation as initialized and then checks its
 * message templates. Each conversation runs as its own inner stream merged by flatMap, and the
 * whole chain reduces to one Boolean.
 */
package app.conversation2

import app.conversation.dao.UpdateConversationRepository
import app.conversation4.ConversationRequestBuilder
import app.conversation4.ConversationUpdater
import app.conversation4.InboxConversationList
import app.conversation4.MessageTemplateSender
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.*
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

// Fetches the messages of every conversation not yet initialized, marks it as initialized and loads its message templates
internal open class ConversationInitializer(
    private val loadConversationListFromDatabase: InboxConversationList = MessagingUiConfigurationHolder.objectLocator.provideLoadConversationsListFromDatabase(),
    private val updateConversationDAO: UpdateConversationRepository = MessagingUiConfigurationHolder.objectLocator.provideUpdateConversationDAO(),
    private val getMessages: ConversationUpdater = MessagingUiConfigurationHolder.objectLocator.provideGetMessages(),
    private val conversationRequestFromConversationModel: ConversationRequestBuilder = MessagingUiConfigurationHolder.objectLocator.provideConversationRequestFromConversationModel(),
    private val getMessageTemplateList: MessageTemplateSender = MessagingUiConfigurationHolder.objectLocator.provideGetMessageTemplateList(),
) {
    /**
     * Resolves to the Boolean from whichever template check finishes last, or false when the
     * stored result is absent, the list is empty or every conversation already has status 1. An
     * error in any step is logged under MESSAGING_TAG and still ends the returned Single with that
     * error.
     */
    open fun initialize(): Single<Boolean> =
        loadConversationListFromDatabase.loadInboxConversations()
            .filter { it.isPresent }
            .map { it.orNull() ?: emptyList() }
            .flatMapObservable { list ->
                Observable.fromIterable(list.filter { it.initializedStatus != 1 })
                    .flatMap { conversation ->
                        conversationRequestFromConversationModel.loadConversationRequest(conversation)
                            .flatMap { request ->
                                getMessages
                                    .updateConversation(request)
                                    .flatMap {
                                        // The status is set only after the message fetch emits, so
                                        // a conversation whose fetch fails keeps its stored status
                                        // and is picked up again by the next call.
                                        conversation.initializedStatus = 1
                                        updateConversationDAO.updateConversation(conversation)
                                    }
                                    .flatMap { getMessageTemplateList.checkMessageTemplate(request, null) }
                                    .toObservable()
                            }
                    }
            }
            .doOnError { Timber.tag("MESSAGING_TAG").e(it) }
            .lastElement()
            .toSingle(false)
}
