/*
 * Works out which integration providers a conversation can show. The stored conversation's list of
 * integration names is combined with the configured provider list, each name is matched to a
 * provider, and the matches are narrowed by the area filter. Both inputs are streams, so the
 * result is recomputed whenever either one emits.
 */
package app.integration2

import app.conversation4.ConversationModelSource
import app.integration3.IntegrationProviderFilter
import app.messaging.support.findProviderByName
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import io.reactivex.Observable

class ConversationIntegrationLoader(
    private val loadConversationFromDatabase: ConversationModelSource,
    private val integrationProviderList: IntegrationProviderListRepository,
    private val filter: IntegrationProviderFilter
) {

    /**
     * Pairs the two inputs for one emission. hasIntegrations is true only when both lists are
     * non-empty, which lets the mapping step skip every lookup otherwise.
     */
    class ConversationIntegrations(
        val conversationItemList: List<String>,
        val integrationProviderList: List<IntegrationProvider>
    ) {
        private fun hasConversationItems(): Boolean {
            return !conversationItemList.isEmpty()
        }

        private fun hasIntegrationProviders(): Boolean {
            return !integrationProviderList.isEmpty()
        }

        fun hasIntegrations(): Boolean {
            return hasIntegrationProviders() && hasConversationItems()
        }
    }

    fun observeIntegrationProviders(
        request: ConversationRequest,
        area: Int
    ): Observable<List<IntegrationProvider>> {
        // combineLatest emits nothing until both the conversation stream and the provider stream
        // have emitted at least once.
        return Observable.combineLatest(
            loadConversationFromDatabase.streamConversation(request),
            integrationProviderList.observeIntegrationProviders(),
            { servers, integrationProviders ->
                val conversationItems = servers
                    .map { it.itemIntegrationList }
                    .orElse(mutableListOf())
                // When the conversation value is empty, orElse supplies a new empty list, which
                // leads to an empty result before filtering.
                ConversationIntegrations(conversationItems, integrationProviders)
            }
        )
            .map { integrations ->
                val resultIntegrations: MutableList<IntegrationProvider> = mutableListOf()

                if (integrations.hasIntegrations()) {
                    // Results keep conversation item order. Names for which findProviderByName
                    // returns null are skipped, and repeated names add the provider again; for
                    // example, items [a, b, a] with a provider for a only give [a, a].
                    for (integrationName in integrations.conversationItemList) {
                        // find integration provider
                        val integrationProvider = integrations.integrationProviderList
                            .findProviderByName(integrationName);

                        // we have an integration, add it to the list
                        if (integrationProvider != null) {
                            resultIntegrations.add(integrationProvider)
                        }
                    }
                }

                // The filter runs even when no providers matched, so it receives an empty list
                // rather than being bypassed.
                filter.filterProviders(resultIntegrations, area)
            }
    }
}
