/*
 * Looks up a partner's Optional model through the partner agent by server id, local conversation
 * id or conversation request, either as a stream or as a one-shot Single.
 */
package app.messaging.session

import app.messaging.agent.PartnerAgent
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import app.common.Optional
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class PartnerRepository(private val partnerAgent: PartnerAgent) {

    fun observePartnerById(partnerId: String): Flowable<Optional<PartnerModel>> {
        return partnerAgent.getPartnerByPartnerId(partnerId)
    }

    fun observePartnerForConversation(request: ConversationRequest): Observable<Optional<PartnerModel>> {
        // When the request carries a partner id, the partner-id stream is returned straight away
        // and the conversation id is ignored.
        request.partnerId?.let { partnerId ->
            partnerAgent.getPartnerByPartnerId(partnerId).toObservable()
                .takeIf { it != null }
                ?.let { return it }
        }
        // Otherwise fall back to the conversation's server id; with neither id the result is an
        // empty stream that completes without emitting.
        return request.conversationId?.let { conversationId ->
            partnerAgent.getPartnerByConversationServerId(conversationId)
        } ?: Observable.empty()
    }

    /**
     * The argument is the partner's local id (a conversation's partnerId), not its server id.
     */
    fun observePartnerByPartnerId(partnerId: Long): Observable<Optional<PartnerModel>> {
        return partnerAgent.getPartnerByConversationLocalId(partnerId).toObservable()
    }

    fun getPartnerForRequest(request: ConversationRequest): Single<Optional<PartnerModel>> {
        return partnerAgent.getPartnerForConversation(request)
    }

    /**
     * Same agent lookup as observePartnerByPartnerId, kept as a Single for a one-time read.
     */
    fun getPartnerSingle(conversationId: Long): Single<Optional<PartnerModel>> {
        return partnerAgent.getPartnerByConversationLocalId(conversationId)
    }
}
