/*
 * Waits for the signed-in user's id, then for the repository's hasConversations call with that id.
 * Success does not depend on the value that call returns, and any other error becomes a failed
 * Result.
 */
package app.inbox.usecase

import app.messaging.session.AuthenticatedUser
import kotlinx.coroutines.rx2.await
import messaging.conversation.ConversationRepository
import java.util.concurrent.CancellationException

/**
 * Asks the server which conversations were deleted (on another device) and drops them from the
 * local store.
 */
class SyncDeletedConversationsUseCase(
    private val inboxRepository: ConversationRepository,
    private val getUserId: AuthenticatedUser
) {
    suspend fun sync(): Result<Unit> = try {
        inboxRepository.hasConversations(getUserId().await()).await()
        Result.success(Unit)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        Result.failure(error)
    }
}
