/*
 * Loads the stored message by the given model's id as a Single; the model's other fields are
 * unused.
 */
package app.conversation

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import io.reactivex.Single

class MessageLookupForRetry(private val messageModel: MessageModel) : (MessageDao) -> Single<MessageModel> {
    override fun invoke(messageDAO: MessageDao): Single<MessageModel> = messageDAO.observeMessageById(messageModel.id)
}
