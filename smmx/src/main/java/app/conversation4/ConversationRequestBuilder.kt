/*
 * Turns a stored conversation into conversation requests by watching its partner record and
 * combining the conversation's server id, item type and item id with the partner's user server id.
 */
package app.conversation4

import app.common.Optional
import app.messaging.session.PartnerRepository
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Observable

internal class ConversationRequestBuilder constructor(private val loadPartnerFromDatabase: PartnerRepository) {

    private fun toConversationRequest(
        conversationModel: ConversationModel,
        partner: Optional<PartnerModel>,
    ): ConversationRequest {
        // The request takes the partner's userServerId, not the local partnerId used for the
        // lookup; get() is unchecked here because the only caller, loadConversationRequest,
        // filters out absent partners first.
        return ConversationRequest(
            conversationModel.conversationServerId,
            partner.get().userServerId,
            conversationModel.itemType,
            conversationModel.itemId
        )
    }

    fun loadConversationRequest(conversationModel: ConversationModel): Observable<ConversationRequest> {
        // Re-emits a new request each time the partner observable emits for this partner id; a
        // partner not stored gives no request.
        return loadPartnerFromDatabase.observePartnerByPartnerId(conversationModel.partnerId)
            .filter { it.isPresent }
            .map { partnerModelOptional -> toConversationRequest(conversationModel, partnerModelOptional) }
    }
}
