/*
 * Binds partner id, item type and item id; applied to a ConversationDao it returns the DAO's
 * Single for the conversation matching that item.
 */
package app.conversation.dao

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import io.reactivex.Single

class ItemSingleFlowQuery(
    private val partnerId: String,
    private val itemType: String,
    private val itemId: String
) : (ConversationDao) -> Single<ConversationModel> {
    override fun invoke(dao: ConversationDao): Single<ConversationModel> =
        dao.singleConversationByItem(partnerId, itemType, itemId)
}
