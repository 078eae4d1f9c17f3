/*
 * Keeps the real-time fields of stored conversations in step with a status reported for a partner.
 * Each method does its work inside a DAO block. The atomic accessor handles fire-and-forget or
 * Optional-returning calls, and the single-query helper handles the lookup that returns a Single.
 * getConversationByItem both finds and rewrites the matched conversation, rebuilding its real-time
 * model through the shared factory before saving it.
 */
package app.conversation.dao

import app.common.Optional
import app.database.query.DatabaseDaoAccessor
import app.database.query.SingleQueryHelper
import app.messaging.rx.RealTimeModelFactory
import app.messaging.support.ItemIdMapper
import app.messaging.support.emptyOptional
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import io.reactivex.Single

/**
 * @brief Repository class for the real-time state of stored conversations.
 *
 */
class ConversationRealTimeRepository(
   private val atomicDatabaseHandler: DatabaseDaoAccessor,
   private val singleDatabaseHandler: SingleQueryHelper,
   private val configureRealTime: RealTimeModelFactory,
   private val itemIdExtractor: ItemIdMapper
)
{
    /**
     * @brief Update the realtime status of all conversations with this partner Id
     */
    fun updateRealTimeStatus(
        realTimeStatus: String,
        conversationId: String?,
        partnerId: String
        )
    {
        // An empty status or partner id makes this a no-op, while a null conversationId is still
        // passed through to the DAO.
        if (realTimeStatus.isNotEmpty() && partnerId.isNotEmpty())
        {
            atomicDatabaseHandler.extractFromConversationDao { dao: ConversationDao ->
                dao.updateRealTimeStatusForPartner(realTimeStatus, conversationId, partnerId, configureRealTime)
            }
        }
    }

    /**
     * @return Single with conversation if it exists
     */
    fun getConversationByItem( realTimeStatus: String,
                     conversationId: String?,
                     partnerId: String,
                     itemInfoRaw: String?): Single<Optional<ConversationModel>>
    {
        // The status must be non-empty, the partner id non-blank, and the raw item info non-null
        // and non-blank. For example, itemInfoRaw of "  " returns an empty Optional without
        // opening the DAO.
        if (realTimeStatus.isEmpty() || partnerId.isBlank() || itemInfoRaw.isNullOrBlank())
        {
            return Single.just(emptyOptional())
        }


        return singleDatabaseHandler.getOptionalFromConversationDao { dao: ConversationDao ->


            // Try to locate using itemId, itemType
            val itemInfo = itemIdExtractor.toItemInfo(itemInfoRaw)
            // When the parsed item info has no itemId, the block returns null and nothing is read
            // or updated.
            val itemId = itemInfo.itemId ?: return@getOptionalFromConversationDao null
            val itemType = itemInfo.itemType

            // This first attempt needs itemType. If itemType is null or the lookup finds nothing,
            // conversation stays null and the fallback below runs. A match gets its real-time
            // model rebuilt from the status and conversationId, and is written back before being
            // returned.
            val conversation = itemType?.let {
                dao.getConversationByItem(partnerId, itemType, itemId)?.also {
                    it.realTime = configureRealTime.buildRealTimeModel(it, realTimeStatus, conversationId)
                    dao.updateConversation(it)
                }
            }

            // Itemtype may not exist, fallback to lookup using itemId and partnerId
            conversation ?: dao.findConversationByItemAndPartner(itemId, partnerId)?.also {
                it.realTime = configureRealTime.buildRealTimeModel(it, realTimeStatus, conversationId)
                dao.updateConversation(it)
            }
        }
    }


    /**
     * The value comes from clearAllTypingStatus run in the DAO block. When the accessor yields no
     * value, orElse supplies Single.just(0).
     */
    fun countConversations(): Single<Int> =
        atomicDatabaseHandler.extractFromConversationDao { dao ->
            dao.clearAllTypingStatus()
        }.orElse(Single.just(0))

    fun deleteConversation(
        serverId: String?,
        ) {
                // A null serverId skips the DAO entirely.
                serverId?.also {
                   atomicDatabaseHandler.useConversationDao {
                       it.clearTypingStatus(serverId)
                   }
                }
    }

}
