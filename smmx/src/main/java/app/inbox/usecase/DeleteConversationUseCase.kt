/*
 * Deletes a single conversation and returns the outcome as a Result. It tracks a status-5 event
 * before the call and a status-6 or status-7 event after it. The repository call runs on
 * Dispatchers.IO with the current user id and no bulk request id. Its DTO is passed through
 * flatMapResult to DeleteResultMapper, which turns an unsuccessful DTO into
 * DeleteConversationException. Apart from cancellation, a thrown error is returned as a failed
 * result instead of propagating.
 */
package app.inbox.usecase

import app.messaging.event.DeleteConversationEvent
import app.messaging.flatMapResult
import app.messaging.session.AuthenticatedUser
import app.tracking.TrackerManager
import com.fenlelia.messaging.core.conversation.data.datasource.dto.DeleteConversationDTO
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.exceptions.DeleteConversationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext
import messaging.conversation.ConversationRepository
import java.util.concurrent.CancellationException

class DeleteConversationUseCase(
    private val inboxRepository: ConversationRepository,
    private val getUserId: AuthenticatedUser,
    private val tracker: TrackerManager
) {

    /**
     * On failure the wrapped cause is a new, empty Throwable, so callers learn only the exception
     * type, not why the server refused.
     */
    object DeleteResultMapper {
        fun mapResult(dto: DeleteConversationDTO): Result<Unit> =
            if (dto.isSuccess()) {
                Result.success(Unit)
            } else {
                Result.failure(DeleteConversationException(Throwable()))
            }
    }

    /**
     * partnerId is used only in the tracking events, never in the delete call.
     */
    suspend fun execute(conversationId: String, partnerId: String, from: Int): Result<Unit> {
        trackDeletion(conversationId, partnerId, from, 5)
        // Cancellation is rethrown, every other failure becomes a failed result
        val deleted = (try {
            Result.success(withContext(Dispatchers.IO) {
                // The third argument is null here, whereas the bulk use case passes a shared bulk
                // request id.
                inboxRepository.deleteConversation(
                    getUserId().await(),
                    ConversationRequest(conversationId),
                    null
                ).awaitSingle()
            })
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            Result.failure<DeleteConversationDTO>(error)
        }).flatMapResult(DeleteResultMapper::mapResult)

        // A Result is either success or failure, so exactly one of the two closing events is
        // tracked.
        if (deleted.isSuccess) {
            trackDeletion(conversationId, partnerId, from, 6)
        }
        if (deleted.isFailure) {
            trackDeletion(conversationId, partnerId, from, 7)
        }
        return deleted
    }

    private fun trackDeletion(conversationId: String, partnerId: String, from: Int, status: Int) {
        tracker.trackEvent(
            DeleteConversationEvent(
                conversationId = conversationId,
                partnerId = partnerId,
                from = from,
                status = status
            )
        )
    }
}
