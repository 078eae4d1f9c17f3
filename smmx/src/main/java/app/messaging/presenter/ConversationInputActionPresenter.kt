/*
 * Supplies a conversation input view with integration action items, providers not yet added to the
 * conversation, and message templates. Both lists follow the same stream of conversation requests,
 * and for each request the latest partner and conversation are combined, so an update to either
 * re-renders the view. When the partner is not unblocked, both lists come out empty. Nothing is
 * observed until onCreate starts both pipelines.
 */
package app.messaging.presenter

import android.os.Bundle
import app.adapter.IntegrationItem
import app.common.SchedulerPair
import app.conversation4.ConversationModelSource
import app.conversation4.ConversationRequestRelay
import io.reactivex.disposables.CompositeDisposable
import app.integration2.ConversationIntegrationLoader
import app.messaging.session.PartnerRepository
import app.messaging.support.containsIntegrationName
import app.presenter.Component
import app.presenter.subscribeUseCaseNext
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.integration.data.model.IntegrationAction
import io.reactivex.Observable

data class ConversationInputActionPresenter(
    override val state: ConversationInputView,
    override val renderer: SchedulerPair,
    override val disposables: CompositeDisposable,
    private val integrationPerAreaProvider: ConversationIntegrationLoader,
    private val conversationRequestPublisher: ConversationRequestRelay,
    private val loadConversationFromDatabase: ConversationModelSource,
    private val loadPartnerFromDatabase: PartnerRepository,
    private val isActiveMessageTemplate: Boolean
) : Component<ConversationInputActionPresenter.ConversationInputView> {

    /**
     * showItems is generic because it receives both the IntegrationItem list and the message
     * template list through the same method.
     */
    interface ConversationInputView : Component.ComponentState {
        fun <T> showItems(items: List<T>)
    }

    /**
     * Shows the conversation's integration actions followed by the providers that the
     * conversation does not use yet, all only while the partner is unblocked.
     */
    private fun loadIntegrationItems() {
        // Each emitted request starts a fresh combineLatest; switchMap disposes the previous
        // request's streams, so only the latest request reaches the view.
        val items = conversationRequestPublisher.observeRequests()
            .switchMap { conversationRequest: ConversationRequest ->
                Observable.combineLatest(
                    integrationPerAreaProvider
                        .observeIntegrationProviders(
                            conversationRequest,
                            0
                        ),
                    loadPartnerFromDatabase.observePartnerForConversation(conversationRequest),
                    loadConversationFromDatabase.streamConversation(
                        conversationRequest
                    )
                ) { providers, optionalPartner, optionalConversation ->
                    val mutableList = optionalConversation
                        .filter { optionalPartner.get().isUnblock() }
                        .mapOrDefault(ArrayList()) { conversation ->
                            val actions = mutableListOf<IntegrationAction>()
                            // Flattens the actions of every integration context in list order, so
                            // actions keep the order of their contexts. A conversation with no
                            // contexts yields an empty list.
                            for (integrationContext in conversation.integrationContextList) {
                                actions.addAll(integrationContext.integrationActionList)
                            }
                            actions
                        }.map { integrationAction: IntegrationAction ->
                            IntegrationItem(
                                integrationAction = integrationAction
                            )
                        }
                    // A provider is kept only while the partner is unblocked and the conversation
                    // has no integration context named like it. For example, with contexts named A
                    // and providers A and B, only B becomes an item. If the conversation is
                    // absent, mapOrDefault gives false, so every provider is kept.
                    val providerItems = providers
                        .filter { provider ->
                            val filterInPlaceholder = optionalPartner.get().isUnblock() &&
                                    !optionalConversation.mapOrDefault(false) { conversation ->
                                        conversation.integrationContextList
                                            .containsIntegrationName(
                                                integrationName = provider.name
                                            )
                                    }
                            filterInPlaceholder
                        }
                        .map { provider -> IntegrationItem(integrationProvider = provider) }
                    // Existing actions come first and addable providers follow, so the view lists
                    // current integrations before new ones.
                    mutableList + providerItems
                }
            }
        // The result is handed to subscribeUseCaseNext, which calls back with each combined list.
        subscribeUseCaseNext(items) { integrationItems -> state.showItems(integrationItems) }
    }

    /**
     * Emits nothing until both the partner and the conversation streams have produced a value,
     * because combineLatest waits for every source.
     */
    private fun loadMessageTemplates() {
        val messageTemplates = conversationRequestPublisher.observeRequests()
            .switchMap { conversationRequest: ConversationRequest ->
                Observable.combineLatest(
                    loadPartnerFromDatabase.observePartnerForConversation(conversationRequest),
                    loadConversationFromDatabase
                        .streamConversation(conversationRequest),
                ) { optionalPartner, conversationOptional ->
                    conversationOptional.mapOrDefault(emptyList()) { it.messageTemplateList }
                        .filter {
                            // The predicate ignores the template itself, so the list is shown
                            // whole or emptied whole. Because isActiveMessageTemplate is fixed at
                            // construction, a false value keeps the list empty for the presenter's
                            // lifetime.
                            optionalPartner
                                .get().isUnblock() && isActiveMessageTemplate
                        }
                }
            }
        // This shares the view's showItems with the integration stream, so the two pipelines
        // update the view independently of each other.
        subscribeUseCaseNext(messageTemplates) { templates -> state.showItems(templates) }
    }

    /**
     * Starts both subscriptions. savedInstanceState is not read, so no earlier state is restored
     * and the lists are rebuilt from the streams.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        loadIntegrationItems()
        loadMessageTemplates()
    }
}
