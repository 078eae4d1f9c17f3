/*
 * Deletes a batch of conversations one at a time on the IO dispatcher and returns how many
 * succeeded. Every delete call in a batch carries the same random bulk request id. Before the
 * loop, a status-5 delete event and a bulk event are tracked. After that, each conversation gets a
 * status-6 or status-7 event. A response that is not successful becomes ErrorCodeException, which
 * DeleteErrorMapper wraps in DeleteConversationException; other errors keep their type.
 */
package app.inbox.usecase

import app.messaging.event.BulkDeleteConversationEvent
import app.messaging.event.DeleteConversationEvent
import app.messaging.mapFailure
import app.messaging.session.AuthenticatedUser
import app.tracking.TrackerManager
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.exceptions.DeleteConversationException
import conversation.errors.ErrorCodeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext
import messaging.conversation.ConversationRepository
import java.util.UUID
import java.util.concurrent.CancellationException

class DeleteBulkConversationsUseCase(
    private val inboxRepository: ConversationRepository,
    private val getUserId: AuthenticatedUser,
    private val tracker: TrackerManager
) {

    /**
     * Wraps ErrorCodeException in DeleteConversationException and returns every other error
     * unchanged.
     */
    class DeleteErrorMapper : (Throwable) -> Throwable {
        override fun invoke(error: Throwable): Throwable =
            when (error) {
                is ErrorCodeException -> DeleteConversationException(error)
                else -> error
            }
    }

    /**
     * Each suspending delete finishes before the next one starts. A failure does not stop the
     * remaining ids. An empty list still tracks both start events and returns 0.
     */
    suspend fun execute(conversationIds: List<String>, isAllConversationSelected: Boolean, from: Int): Int {

        val bulkRequestId = UUID.randomUUID().toString()
        tracker.trackEvent(DeleteConversationEvent(from = from, status = 5))
        trackBulkDelete(bulkRequestId, conversationIds, isAllConversationSelected, from)


        val results = conversationIds.map { conversationId ->
            // Cancellation is rethrown, every other failure becomes a failed result
            (try {
                Result.success(withContext(Dispatchers.IO) {
                    // The user id is fetched again for every conversation, inside the IO context.
                    val userId = getUserId().await()
                    val response = inboxRepository.deleteConversation(
                        userId,
                        ConversationRequest(conversationId),
                        bulkRequestId
                    ).awaitSingle()
                    // Throwing here lets the catch below turn an unsuccessful response into the
                    // same failed result as a transport error.
                    if (!response.isSuccess()) {
                        throw ErrorCodeException()
                    }
                })
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                Result.failure<Unit>(error)
            })
                .mapFailure(DeleteErrorMapper())
                .onSuccess { tracker.trackEvent(DeleteConversationEvent(conversationId = conversationId, from = from, status = 6)) }
                .onFailure { tracker.trackEvent(DeleteConversationEvent(conversationId = conversationId, from = from, status = 7)) }
        }
        // For example, with three ids of which one fails, this returns 2.
        return results.count { it.isSuccess }
    }

    /**
     * The bulk event is tracked with status 6 before any deletion runs. It records the id list,
     * its size and whether all conversations were selected.
     */
    private fun trackBulkDelete(bulkRequestId: String, conversationIds: List<String>, isAllConversationSelected: Boolean, from: Int) {
        tracker.trackEvent(BulkDeleteConversationEvent(
            from = from,
            status = 6,
            bulkRequestId = bulkRequestId,
            conversationListIds = conversationIds,
            numberOfConversations = conversationIds.size,
            allSelected = isAllConversationSelected,
        )
    )
    }
}
