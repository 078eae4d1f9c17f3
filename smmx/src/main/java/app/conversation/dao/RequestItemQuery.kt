/*
 * Deletes conversations that match a request's item id, item type and partner id; any null field
 * is sent as an empty string.
 */
package app.conversation.dao

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

class RequestItemQuery(private val request: ConversationRequest) : (ConversationDao) -> Int {
    override fun invoke(dao: ConversationDao): Int =
        dao.deleteByItem(request.itemId.orEmpty(), request.itemType.orEmpty(), request.partnerId.orEmpty())
}
