/*
 * Reads conversation rows from the DAO in four shapes: a nullable direct lookup, a blocking
 * Optional read, a stream of changes, and a single emission. The two request-based methods give
 * the extractor a pair of lambdas, one for a conversation id and one for item type, item id and
 * partner id, and the extractor decides which one a request resolves to. Results come back wrapped
 * in Optional, so a missing row is an empty value rather than an error.
 */
package app.conversation.dao

import app.common.Optional
import conversation.lookup.ConversationExtractor
import app.database.query.DatabaseDaoAccessor
import app.database.query.FlowableQueryHelper
import app.database.query.QueryOwnerHolder
import app.database.query.SingleQueryHelper
import com.fenlelia.messaging.core.common.data.repositories.source.SingleSource
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Keeps no state beyond its injected helpers. The helper a method routes through decides whether
 * its result is nullable, an Optional read at once, streamed as a Flowable, or emitted once as a
 * Single.
 */
class ConversationRepository(
    private val observableDatabaseHandler: QueryOwnerHolder,
    private val singleDatabaseHandler: SingleQueryHelper,
    private val flowableDatabaseHandler: FlowableQueryHelper,
    private val atomicDatabaseHandler: DatabaseDaoAccessor,
    private val extractor: ConversationExtractor
) {

    /**
     * Null when the DAO is unavailable or no conversation has that server id.
     */
    fun findConversation(conversationServerId: String): ConversationModel? =
        atomicDatabaseHandler.conversationDao
            ?.loadConversationByConversationId(conversationServerId)

    /**
     * Streams the matching conversation, looked up by conversation id or by item and partner,
     * whichever the request resolves to.
     */
    fun observeConversation(request: ConversationRequest): Flowable<Optional<ConversationModel>> {
        // The item lambda receives itemType, itemId and partnerId, but ItemFlowQuery takes
        // partnerId first, so any reordering must follow the constructor's order, not the
        // lambda's.
        return extractor.extract(
            request, ConversationExtractor.ExtractorHelpers.create(
                { conversationId ->
                    flowableDatabaseHandler.getFlowableFromConversationDao(
                        ConversationIdFlowQuery(
                            conversationId
                        )
                    )
                },
                { itemType, itemId, partnerId ->
                    flowableDatabaseHandler.getFlowableFromConversationDao(
                        ItemFlowQuery(
                            partnerId,
                            itemType,
                            itemId
                        )
                    )
                }
            )
        )
    }

    /**
     * One blocking read; an absent conversation comes back as an empty Optional.
     */
    fun fetchConversation(conversationServerId: String): Optional<ConversationModel> =
        atomicDatabaseHandler.extractFromConversationDao(ConversationIdSingleQuery(conversationServerId))

    /**
     * Same two lookups as observeConversation, but emitting once instead of streaming changes.
     */
    fun observeConversationSingle(request: ConversationRequest): Single<Optional<ConversationModel>> {
        // SingleSource replaces ExtractorHelpers here, so the extractor returns a Single. The item
        // query again puts partnerId before itemType and itemId.
        return extractor.extract(
            request, SingleSource.create(
                { conversationId ->
                    singleDatabaseHandler.getOptionalSingleFromConversationDao(
                        ConversationIdSingleFlowQuery(
                            conversationId
                        )
                    )
                },
                { itemType, itemId, partnerId ->
                    singleDatabaseHandler.getOptionalSingleFromConversationDao(
                        ItemSingleFlowQuery(
                            partnerId,
                            itemType,
                            itemId
                        )
                    )
                }
            ))
    }
}
