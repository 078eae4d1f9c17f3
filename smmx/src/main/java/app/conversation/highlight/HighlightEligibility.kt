/*
 * Decides whether to highlight the current conversation. For each request it watches the partner
 * and conversation records and waits until both are present. It then combines the two and asks
 * HighlightAgent only when the partner is unblocked and the conversation has no integration
 * contexts; every other case yields false.
 */
package app.conversation.highlight

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

import app.common.Optional
import app.conversation4.ConversationModelSource
import app.conversation4.ConversationRequestRelay
import app.messaging.PartnerConversationWrapper
import app.messaging.session.PartnerRepository
import app.messaging.support.combineLatest2

import io.reactivex.Observable

import app.highlight.HighlightAgent

internal class HighlightEligibility(
    private val highlightAgent: HighlightAgent,
    private val conversationRequestPublisher: ConversationRequestRelay,
    private val loadPartnerFromDatabase: PartnerRepository,
    private val loadConversationFromDatabase: ConversationModelSource
) {
    /**
     * Emits a decision for the latest conversation request; switchMap disposes earlier requests'
     * streams, so only the current conversation emits values.
     */
    fun shouldHighlight(): Observable<Boolean> =
        conversationRequestPublisher.observeRequests().switchMap(::checkRequest)

    /**
     * Builds one request's decision stream, which emits nothing until both database streams have
     * produced a present value.
     */
    private fun checkRequest(request: ConversationRequest): Observable<Boolean> {
        val partnerStream = loadPartnerFromDatabase.observePartnerForConversation(request)
            .filter { it.isPresent }

        val conversationStream = loadConversationFromDatabase.streamConversation(request)
            .filter { it.isPresent }

        // flatMap merges every decision stream, so agent streams from earlier partner or
        // conversation values keep emitting alongside newer ones.
        return combineLatest2(partnerStream, conversationStream, PartnerConversationCombiner)
            .flatMap(::decideHighlight)
    }

    private object PartnerConversationCombiner : (Optional<PartnerModel>, Optional<ConversationModel>) -> PartnerConversationWrapper {
        /**
         * get() is only reached with present values, because both streams are filtered on
         * isPresent first.
         */
        override fun invoke(partner: Optional<PartnerModel>, conversation: Optional<ConversationModel>): PartnerConversationWrapper =
            PartnerConversationWrapper(partner.get(), conversation.get())
    }

    private fun decideHighlight(wrapper: PartnerConversationWrapper): Observable<Boolean> {
        // For example, an unblocked partner in a conversation with one integration context yields
        // a single false.
        if (wrapper.partner.isUnblock() && wrapper.conversation.integrationContextList.isEmpty()) {
            return highlightAgent.shouldHighlight()
        }
        return Observable.just(false)
    }
}
