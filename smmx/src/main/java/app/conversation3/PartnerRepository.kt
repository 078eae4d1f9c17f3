/*
 * Thin facade over the partner DAO that exposes partner lookups by partner id, database id,
 * conversation server id or request. Flowable or Observable streams serve for watching and Single
 * for one-shot reads, and each wraps an absent partner in Optional.
 */
package app.conversation3

import app.common.Optional
import app.partner.dao.PartnerRepository as PartnerDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Observable
import io.reactivex.Single

class PartnerRepository constructor(
    private val partnerDAO: PartnerDAO
) {

    fun observePartnerByPartnerId(partnerId: String): io.reactivex.Flowable<Optional<PartnerModel>> =
        partnerDAO.observePartnerByUserId(partnerId)

    fun observePartnerByDbId(id: Long): io.reactivex.Flowable<Optional<PartnerModel>> =
        partnerDAO.observePartnerByConversationId(id)

    fun observePartnerByConversationServerId(conversationServerId: String): Observable<Optional<PartnerModel>> =
        partnerDAO.observePartnerByConversationServerId(conversationServerId)

    fun fetchPartnerByRequest(request: ConversationRequest): Single<Optional<PartnerModel>> =
        partnerDAO.fetchPartnerForRequest(request)

    fun fetchPartnerByDbId(partnerDbId: Long): Single<Optional<PartnerModel>> =
        partnerDAO.fetchPartnerById(partnerDbId)

}
