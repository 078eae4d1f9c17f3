/*
 * Reads a conversation's messages from the local database, found either by conversation server id
 * or by item type, item id and partner id. Both public methods hand a ConversationRequest and a
 * pair of lambdas to ConversationExtractor, which chooses which lambda to call. loadMessages
 * returns a live Flowable, while observeMessages returns a one-shot Single limited to the statuses
 * in MessageStatuses. On the conversation-id path, observeMessages also drops recent messages with
 * status 1.
 */
package app.conversation

import app.common.Optional
import app.database.query.DatabaseDaoAccessor
import app.database.query.FlowableQueryHelper
import app.database.query.SingleQueryHelper
import com.fenlelia.messaging.core.common.data.repositories.source.FlowableSource
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import conversation.lookup.ConversationExtractor
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ConversationRepository(
    private val flowableDatabaseHandler: FlowableQueryHelper,
    private val atomicDatabaseHandler: DatabaseDaoAccessor,
    private val singleDatabaseHandler: SingleQueryHelper,
    private val requestExtractor: ConversationExtractor,
) {
    /**
     * The non-null assertion throws if a null id ever arrives here.
     */
    private fun queryByConversation(conversationId: String?): Flowable<Optional<List<MessageModel>>> {
        return flowableDatabaseHandler.getFlowableFromMessageDao { dao ->
            dao.observeMessagesByConversationServerId(conversationId!!)
        }
    }

    private fun queryByItem(
        itemType: String,
        itemId: String,
        partnerId: String,
    ): Flowable<Optional<List<MessageModel>>> {
        return flowableDatabaseHandler.getFlowableFromMessageDao { dao ->
            dao.observeMessagesByItem(itemType, itemId, partnerId)
        }
    }

    fun loadMessages(conversationRequest: ConversationRequest): Flowable<Optional<List<MessageModel>>> {
        return requestExtractor.extract(
            conversationRequest,
            FlowableSource.create(
                { conversationId: String -> queryByConversation(conversationId) },
                { itemType: String, itemId: String, partnerId: String ->
                    queryByItem(
                        itemType,
                        itemId,
                        partnerId
                    )
                },
            ),
        )
    }

    /**
     * Only the conversation-id branch applies excludeRecentPending; results from the item-based
     * branch are not filtered further here.
     */
    fun observeMessages(conversationRequest: ConversationRequest): Single<Optional<List<MessageModel>>> {
        return requestExtractor.extract(
            conversationRequest,
            ConversationExtractor.ExtractorHelpers.create(
                { conversationId: String ->
                    singleDatabaseHandler.getOptionalSingleFromMessageDao { dao ->
                        dao.observeMessagesByConversationAndStatuses(conversationId, MessageStatuses.statuses).map { result: List<MessageModel> ->
                            excludeRecentPending(result)
                        }
                    }
                },
                { itemType: String, itemId: String, partnerId: String ->
                    singleDatabaseHandler.getOptionalSingleFromMessageDao { dao ->
                        dao.observeMessagesByItemAndStatuses(itemType, itemId, partnerId, MessageStatuses.statuses)
                    }
                },
            ),
        )
    }

    /**
     * Keeps each message unless its status is 1 and less than one whole minute has passed since
     * its sendDate. Because toMinutes truncates, a message sent 59 seconds ago is dropped and one
     * sent 60 seconds ago is kept. A sendDate in the future gives a negative difference, so such a
     * message is also dropped when its status is 1. The input order is preserved.
     */
    private fun excludeRecentPending(result: List<MessageModel>): List<MessageModel> {
        val filteredResult: MutableList<MessageModel> = ArrayList()
        for (message in result) {
            if (!(
                    message.status == 1 &&
                        TimeUnit.MILLISECONDS.toMinutes(Calendar.getInstance().timeInMillis - message.sendDate.time) < 1
                )
            ) {
                filteredResult.add(message)
            }
        }
        return filteredResult
    }
}
