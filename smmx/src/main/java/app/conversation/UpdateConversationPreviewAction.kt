/*
 * Looks up a conversation by id and, only when its server id is null or empty, sets its
 * last-message preview to the text and saves it.
 */
package app.conversation

import app.conversation.dao.ConversationDao
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel

class UpdateConversationPreviewAction(private val conversationId: Long,
                                      private val text: String?) : (ConversationDao) -> ConversationModel? {
    override fun invoke(conversationDAO: ConversationDao): ConversationModel? =
            conversationDAO
                    .getConversationById(conversationId)
                    ?.apply {
                        // An empty server id gets the preview; a non-empty one is left alone but
                        // still returned; an unknown id returns null.
                        if (this.conversationServerId.isNullOrEmpty()) {
                            this.lastMessagePreview = text
                            conversationDAO.updateConversation(this)
                        }
                    }
}
