/*
 * Sets a message's status to 1 by its id through MessageDao; true means at least one row changed.
 */
package app.conversation

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

class InsertMessageAction(private val messageModel: MessageModel) : (MessageDao) -> Boolean {
    override fun invoke(messageDAO: MessageDao): Boolean =
            messageDAO.updateStatusById(messageModel.id, 1) > 0
}
