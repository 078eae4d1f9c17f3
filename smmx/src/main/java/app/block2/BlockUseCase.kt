/*
 * Blocks or unblocks a conversation partner for the signed-in user and reports the outcome as a
 * Result. execute logs a start event, runs the matching private repository call on the IO
 * dispatcher, then logs success or failure with the same partner and origin values. Both
 * repository paths look up the current user id first and turn any error other than cancellation
 * into a domain exception.
 */
package app.block2

import app.block.BlockRepository
import app.messaging.event.BlockUserEvent
import app.messaging.event.UnblockUserEvent
import app.messaging.mapFailure
import app.messaging.session.AuthenticatedUser
import app.tracking.TrackerManager
import com.fenlelia.messaging.core.block.data.datasource.dto.BlockUserDTO
import com.fenlelia.messaging.core.conversation.data.model.exceptions.BlockUserException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.UnblockUserException
import conversation.errors.EmptyResultException
import conversation.errors.UnexpectedStateException
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst

class BlockUseCase(
    private val blockRepository: BlockRepository,
    private val getUserId: AuthenticatedUser,
    private val tracker: TrackerManager
) {
    /**
     * Looks up the current user id, then waits for the first value the repository emits for the
     * block call. A failure in either step becomes a failure Result instead of a thrown exception.
     */
    private suspend fun blockUser(blockUserId: String): Result<BlockUserDTO> = (try {
        val userId = getUserId().await()
        Result.success(
            blockRepository.blockUser(
                userId = userId,
                blockUserId = blockUserId
            ).awaitFirst()
        )
    } catch (error: Throwable) {
        // Cancellation has to propagate instead of becoming a failure result
        if (error is CancellationException) throw error
        Result.failure(error)
    }).mapFailure { error ->
        error.toDomainError(isBlock = true)
    }

    private suspend fun unblockUser(blockUserId: String): Result<BlockUserDTO> = (try {
        val userId = getUserId().await()
        Result.success(
            blockRepository.unblockUser(
                userId = userId,
                unblockUserId = blockUserId
            ).awaitFirst()
        )
    } catch (error: Throwable) {
        // Cancellation has to propagate instead of becoming a failure result
        if (error is CancellationException) throw error
        Result.failure(error)
    }).mapFailure { error ->
        error.toDomainError(isBlock = false)
    }

    suspend fun execute(
        partnerId: String,
        isBlock: Boolean,
        from: Int
    ): Result<Unit> {
        // Tracking status: 5 on start, 6 on success, 7 on failure
        logBlockEvent(isBlock, partnerId, from, 5)

        // The repository call runs on the context returned by Dispatchers.b(), and tracking stays on the
        // caller's context before and after it.
        val result = withContext(Dispatchers.IO) {
            // Only one of the two calls runs. isBlock also decides which event type each log call
            // in this method sends.
            if (isBlock) blockUser(partnerId) else unblockUser(partnerId)
        }

        result.onSuccess {
            logBlockEvent(isBlock, partnerId, from, 6)
        }.onFailure {
            logBlockEvent(isBlock, partnerId, from, 7)
        }

        // The DTO is dropped, so callers see only success or the mapped failure.
        return result.map { }
    }

    /**
     * UnexpectedStateException and EmptyResultException pass through unchanged, and any other
     * error is replaced. For example, an IOException from an unblock call becomes
     * UnblockUserException, and the original cause is lost.
     */
    private fun Throwable.toDomainError(isBlock: Boolean): Throwable = when (this) {
        is UnexpectedStateException,
        is EmptyResultException -> this
        else -> if (isBlock) {
            BlockUserException()
        } else {
            UnblockUserException()
        }
    }

    private fun logBlockEvent(
        isBlock: Boolean,
        partnerId: String,
        from: Int,
        status: Int
    ) {
        // Both branches send the same fields, so the event class is the only difference between
        // block and unblock tracking.
        if (isBlock) {
            tracker.trackEvent(
                BlockUserEvent(
                    partnerId = partnerId,
                    from = from,
                    status = status
                )
            )
        } else {
            tracker.trackEvent(
                UnblockUserEvent(
                    partnerId = partnerId,
                    from = from,
                    status = status
                )
            )
        }
    }
}
