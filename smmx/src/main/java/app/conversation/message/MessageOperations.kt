/*
 * Gives every member except isMessageRead a default body, so implementers override only what they
 * need and must supply only isMessageRead. Stream-returning defaults complete without emitting
 * anything, and write defaults do nothing.
 */
package app.conversation.message

import androidx.annotation.WorkerThread
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.GetMessageRequest
import io.reactivex.Observable

interface MessageOperations {
    /**
     * By default, callers waiting for the sent model get completion with no element.
     */
    fun sendMessage(userId: String, message: MessageModel, conversationId: String): Observable<MessageModel> {
        return Observable.empty()
    }

    @WorkerThread
    fun saveMessages(dto: ConversationMessagesDTO) {
        // No-op by default
    }

    fun populateMessage(message: MessageModel) {
        // No-op by default
    }

    fun setConversationAsRead(userId: String, conversationId: String): Observable<Boolean> {
        return Observable.empty()
    }

    fun fetchMessages(request: GetMessageRequest): Observable<ConversationMessagesDTO> {
        return Observable.empty()
    }

    fun isMessageRead(userId: String, conversationId: String, messageId: String): Observable<Boolean>

    fun setMessageRead(messageId: String, isRead: Boolean?) {
        // No-op by default
    }
}
