/*
 * Runs one inbox loading request on the IO dispatcher and wraps the outcome in a Result: an
 * archived check, a pending check, or a further page for a given conversation. For the page case
 * it then tells GetMoreConversationList either to finish tracking that conversation or to drop it.
 */
package app.inbox.usecase

import app.messaging.createHttpException
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import messaging.conversation.ConversationInteractor
import retrofit2.HttpException
import java.util.concurrent.CancellationException

internal class FetchConversationsUseCase(
    private val getMoreConversationList: GetMoreConversationList,
    private val inboxAgent: ConversationInteractor,
) {
    suspend fun execute(
        loadArchives: Boolean,
        conversationModel: ConversationModel?,
    ): Result<Boolean?> =
        withContext(Dispatchers.IO) {
            // Skips the request only for a conversation already marked done. A null model falls
            // back to true, so the pending check still runs. Example: loadArchives false with
            // shouldLoadMoreConversations false returns success(false) without any call.
            if (!loadArchives && !(conversationModel?.shouldLoadMoreConversations ?: true)) {
                return@withContext Result.success(false)
            }

            val result: Result<Boolean?> =
                try {
                    // loadArchives takes priority over the model. The awaited value is not kept,
                    // so a completed request yields success(null).
                    when {
                        loadArchives -> inboxAgent.hasArchivedConversations().await()
                        conversationModel == null -> inboxAgent.hasPendingConversations().await()
                        else -> getMoreConversationList.addConversation(conversationModel).await()
                    }
                    Result.success(null)
                } catch (e: CancellationException) {
                    // Rethrown so that coroutine cancellation propagates instead of becoming a
                    // failure Result.
                    throw e
                } catch (e: HttpException) {
                    // HTTP errors are rebuilt from their status code alone.
                    Result.failure(createHttpException(e.code()))
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            // Only the pagination request updates the tracked conversation
            if (!loadArchives && conversationModel != null) {
                // A Result is either success or failure, so exactly one branch runs. Success marks
                // the conversation done. Failure only drops it from the in-flight list, so a later
                // call can add it again.
                if (result.isSuccess) {
                    getMoreConversationList.finishLoadingConversation(conversationModel)
                }
                if (result.exceptionOrNull() != null) {
                    getMoreConversationList.removeConversation(conversationModel)
                }
            }
            result
        }
}
