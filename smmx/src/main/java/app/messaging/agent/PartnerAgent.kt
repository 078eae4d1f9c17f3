package app.messaging.agent

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import app.common.Optional
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import app.conversation3.PartnerRepository

/**
 * Thin facade over PartnerRepository; each call returns the repository's stream unchanged, with an
 * absent partner delivered as an empty Optional rather than an error.
 */
class PartnerAgent(
    private val partnerRepository: PartnerRepository
) {
    /**
     * Partner ids from the server and local database ids are distinct keys with separate lookups.
     */
    fun getPartnerByPartnerId(partnerId: String): Flowable<Optional<PartnerModel>> =
        partnerRepository.observePartnerByPartnerId(partnerId)

    fun getPartnerByLocalId(localId: Long): Flowable<Optional<PartnerModel>> =
        partnerRepository.observePartnerByDbId(localId)

    fun getPartnerByConversationServerId(conversationServerId: String): Observable<Optional<PartnerModel>> =
        partnerRepository.observePartnerByConversationServerId(conversationServerId)

    fun getPartnerForConversation(request: ConversationRequest): Single<Optional<PartnerModel>> =
        partnerRepository.fetchPartnerByRequest(request)

    /**
     * Keyed by the partner's local database id (a conversation's partnerId), not a conversation id;
     * the partner of a conversation by the conversation's local id is getPartnerByLocalId.
     */
    fun getPartnerByConversationLocalId(partnerLocalId: Long): Single<Optional<PartnerModel>> =
        partnerRepository.fetchPartnerByDbId(partnerLocalId)
}
