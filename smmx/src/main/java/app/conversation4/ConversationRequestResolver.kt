package app.conversation4

import app.common.Optional
import app.messaging.agent.ConversationGateway
import app.messaging.agent.PartnerAgent
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Single

class ConversationRequestResolver(
    private val conversationAgent: ConversationGateway,
    private val partnerAgent: PartnerAgent,
) {
    /**
     * Resolves for missing conversation values.
     *
     * @param requestParameter Conversation request parameters.
     * @return Resolved conversation request.
     */
    fun resolve(requestParameter: ConversationRequest): Single<ConversationRequest> {
        var single = Single.just(requestParameter)
        // The conversation is fetched only when the conversation id or the item type and id pair
        // is missing.
        if (requestParameter.hasNoConversationId || requestParameter.hasNoItemTypeAndItemId) {
            // The input request is used for the lookup, not the upstream value, which is the same
            // object here.
            single = single.flatMap { _ -> fetchConversation(requestParameter) }
                .map { conversationModelOptional ->
                    mergeConversationModel(requestParameter, conversationModelOptional)
                }
        }
        // Decided from the original request; a partner id filled in by the merge step does not
        // skip this fetch.
        if (requestParameter.hasNoPartnerId) {
            // Runs after the merge, so the partner lookup sees the ids copied from the stored
            // conversation.
            single = single.flatMap { request -> fetchPartner(request) }
        }
        return single
    }

    /**
     * Merge conversation model into conversation request parameter.
     *
     * @param requestParameter Conversation request parameter.
     * @param conversationModelOptional Conversation model optional.
     * @return Conversation request.
     */
    private fun mergeConversationModel(
        requestParameter: ConversationRequest,
        conversationModelOptional: Optional<ConversationModel>,
    ): ConversationRequest {
        // With no stored conversation the request is returned unchanged and the caller gets the
        // gaps it passed in.
        return conversationModelOptional
            .mapOrDefault(requestParameter) { conversationModel ->
                applyConversationModel(requestParameter, conversationModel)
            }
    }

    /**
     * Apply conversation model into conversation request parameter.
     *
     * @param requestParameter Conversation request parameter.
     * @param conversationModel Conversation model.
     * @return Conversation request.
     */
    private fun applyConversationModel(
        requestParameter: ConversationRequest,
        conversationModel: ConversationModel,
    ): ConversationRequest {

        return requestParameter.copyFromConversationModel(conversationModel)
    }

    private fun fetchConversation(
        requestParameter: ConversationRequest,
    ): Single<Optional<ConversationModel>> {
        return conversationAgent.fetchConversation(requestParameter)
    }

    private fun fetchPartner(
        request: ConversationRequest,
    ): Single<ConversationRequest> {
        return partnerAgent.getPartnerForConversation(request)
            .map { userModelOptional -> applyPartner(request, userModelOptional) }
    }

    /**
     * Takes the partner's user server id into the request, only when the partner has a server id.
     */
    private fun applyPartner(
        request: ConversationRequest,
        userModelOptional: Optional<PartnerModel>,
    ): ConversationRequest {
        // A partner without a server id, or none at all, leaves the request untouched; otherwise
        // only the partner id is replaced by the partner's user server id.
        return userModelOptional
            .filter { it.hasServerId() }
            .mapOrDefault(request) { (userServerId) -> request.copy(partnerId = userServerId) }
    }
}
