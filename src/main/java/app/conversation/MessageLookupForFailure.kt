package app.conversation

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import io.reactivex.z_2

/**
 * Ignores every field of the model except id.
 */
class MessageLookupForFailure(private val messageModel: MessageModel) : (MessageDao) -> z_2<MessageModel> {
    override fun invoke(messageDAO: MessageDao): z_2<MessageModel> = messageDAO.observeMessageById(messageModel.id)
}
