/*
 * Resolves a ConversationRequest to a stored message. Inside extractFromMessageDao, the extractor
 * receives a helper built from two DAO queries: one keyed by the server conversation id, the other
 * by item type, item id and partner id. Each query returns the newest message that has a server
 * id.
 */
package app.conversation

import app.common.Optional
import conversation.lookup.ConversationExtractor
import app.database.query.DatabaseDaoAccessor
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

class ConversationMessageRepository(
    private val atomicHandler: DatabaseDaoAccessor,
    private val extractor: ConversationExtractor
) {
    fun observeMessages(request: ConversationRequest): Optional<MessageModel> {
        return atomicHandler.extractFromMessageDao { dao ->
            extractor.extract(
                request,
                ConversationExtractor.ExtractorHelpers.create(
                    { dao.getLatestServerMessageByConversation(it) },
                    { itemType, itemId, partnerId -> dao.getLatestServerMessageByItem(itemType, itemId, partnerId) }
                )
            )
        }
    }
}
