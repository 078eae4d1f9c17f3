/*
 * Reads partners for the conversation layer, turning DAO lookups into Optional results, Singles,
 * Flowables or an Observable through the query helpers. The request-based lookups hand a
 * ConversationRequest and two lambdas to the ConversationExtractor. One lambda looks up by
 * conversation server id and the other by user server id. The remaining methods are single-key
 * wrappers that pass straight to one DAO query.
 */
package app.partner.dao

import app.common.Optional
import conversation.lookup.ConversationExtractor
import app.database.query.DatabaseDaoAccessor
import app.database.query.FlowableQueryHelper
import app.database.query.SingleQueryHelper
import com.fenlelia.messaging.core.common.data.repositories.source.ObservableSource
import com.fenlelia.messaging.core.common.data.repositories.source.SingleSource
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class PartnerRepository(
    private val singleDatabaseHandler: SingleQueryHelper,
    private val flowableDatabaseHandler: FlowableQueryHelper,
    private val atomicDatabaseHandler: DatabaseDaoAccessor,
    private val extractor: ConversationExtractor
) {
    /**
     * Returns an Optional synchronously rather than a stream. The three-argument lambda ignores
     * its first two arguments and uses only the third as the user server id.
     */
    fun observePartnerForRequest(request: ConversationRequest): Optional<PartnerModel> =
        extractor.extract(request, ObservableSource.create(
            function = {
                conversationId -> atomicDatabaseHandler.extractFromPartnerDao {
                    dao -> dao.getPartnerByConversationServerId(conversationId)
                }
            },
            function3 = {
                _, _, partnerId -> atomicDatabaseHandler.extractFromPartnerDao { dao -> dao.getPartnerByUserServerId(partnerId) }
            })
        )

    fun observePartnerByUserId(userId: String) = flowableDatabaseHandler.getFlowableFromPartnerDao { dao -> dao.observePartnerByUserServerId(userId) }

    /**
     * Has the same two-lambda shape as observePartnerForRequest, but each lambda runs a Room
     * Single query, and the result reaches the caller as Single<Optional<PartnerModel>>.
     */
    fun fetchPartnerForRequest(request: ConversationRequest): Single<Optional<PartnerModel>> =
        extractor.extract(request, SingleSource.create(
            function = { conversationId ->
                singleDatabaseHandler.getOptionalSingleFromPartnerDao { dao -> dao.fetchPartnerByConversationServerId(conversationId) }
            },
            function3 = { _, _, partnerId ->
                singleDatabaseHandler.getOptionalSingleFromPartnerDao { dao -> dao.fetchPartnerByUserServerId(partnerId) }
            }
        ))

    fun fetchPartnerById(partnerId: Long) = singleDatabaseHandler.getOptionalSingleFromPartnerDao { dao -> dao.fetchPartnerById(partnerId) }

    /**
     * The argument is the local conversation row id, not a partner id.
     */
    fun observePartnerByConversationId(conversationId: Long): Flowable<Optional<PartnerModel>> =
        flowableDatabaseHandler.getFlowableFromPartnerDao { dao -> dao.observePartnerByConversationId(conversationId) }

    /**
     * Reuses the Flowable lookup and converts it with toObservable, so it emits the same values as
     * the Flowable form.
     */
    fun observePartnerByConversationServerId(conversationServerId: String): Observable<Optional<PartnerModel>> =
        flowableDatabaseHandler.getFlowableFromPartnerDao { dao -> dao.observePartnerByConversationServerId(conversationServerId) }.toObservable()
}
