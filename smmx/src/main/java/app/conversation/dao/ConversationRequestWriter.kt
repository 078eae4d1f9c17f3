/*
 * Removes stored data for a conversation request by giving ConversationExtractor two callbacks
 * made by ExtractorHelpers.create. The first callback takes a conversation id and deletes that
 * conversation's messages, then the conversation itself. The second takes an item type, item id
 * and partner id and deletes the matching messages and conversations. Every delete runs through
 * the synchronous DAO accessor.
 */
package app.conversation.dao

import app.database.query.DatabaseDaoAccessor
import conversation.lookup.ConversationExtractor
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

class ConversationRequestWriter(
    private val atomicDatabaseHandler: DatabaseDaoAccessor,
    private val extractor: ConversationExtractor
) {
    fun writeConversation(request: ConversationRequest) {
        extractor.extract(
            request, ConversationExtractor.ExtractorHelpers.create(
                { conversationId ->
                    atomicDatabaseHandler.extractFromMessageDao(
                        ConversationIdFirstQuery(
                            conversationId
                        )
                    )
                    // In both callbacks the message delete runs before the conversation delete.
                    atomicDatabaseHandler.extractFromConversationDao(
                        ConversationIdSecondQuery(
                            conversationId
                        )
                    )
                },
                { itemType, itemId, partnerId ->
                    atomicDatabaseHandler.extractFromMessageDao(
                        ItemKeyQuery(
                            itemId,
                            itemType,
                            partnerId
                        )
                    )
                    // This delete uses the request's own item fields, with nulls sent as empty
                    // strings, not the itemType, itemId and partnerId arguments the callback
                    // receives.
                    atomicDatabaseHandler.extractFromConversationDao(RequestItemQuery(request))
                }
            )
        )
    }
}
