/*
 * Reads uninitialized conversations from the DAO and turns a null result into an empty list, so
 * callers always get a list.
 */
package app.conversation.dao

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel

object UnsortedConversationListGetter : (ConversationDao) -> List<ConversationModel> {
    override fun invoke(dao: ConversationDao): List<ConversationModel> =
        dao.getUninitializedConversations().orEmpty()
}
