/*
 * Marks a conversation as read through the message agent, offering the raw reactive call and a
 * suspending wrapper that returns a Result on the IO dispatcher.
 */
package app.conversation4

import app.messaging.agent.ConversationMessagesManager
import conversation.errors.ErrorCodeException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

class MarkConversationAsRead(private val messageAgent: ConversationMessagesManager) {

    fun markConversationAsRead(conversationId: String) =
        messageAgent.markConversationAsRead(conversationId)

    suspend fun markAsRead(conversationId: String) = withContext(Dispatchers.IO) {
        try {
           val result = markConversationAsRead(conversationId).awaitFirst()

            // A false reply becomes ErrorCodeException, which the Throwable catch below wraps as
            // Result.failure.
            if (!result){
                throw ErrorCodeException()
            }
            Result.success(Unit)
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming a failure Result.
            throw exception
        } catch (exception: Throwable) {
            Result.failure(exception)
        }

    }
}
