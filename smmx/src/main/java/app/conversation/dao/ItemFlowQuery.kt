/*
 * Binds partner id, item type and item id; applied to a ConversationDao it returns the DAO's
 * Flowable observing the conversation for that item.
 */
package app.conversation.dao

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import io.reactivex.Flowable

class ItemFlowQuery(
    private val partnerId: String,
    private val itemType: String,
    private val itemId: String
) : (ConversationDao) -> Flowable<ConversationModel> {
    override fun invoke(dao: ConversationDao): Flowable<ConversationModel> =
        dao.observeConversationByItem(partnerId, itemType, itemId)
}
