/*
 * Awaits the session user id, then the first block status the repository emits for that user and
 * partner; a status stream that ends empty also answers false.
 */
package app.block2

import app.block.BlockRepository
import app.messaging.session.AuthenticatedUser
import kotlinx.coroutines.rx2.await

/**
 * Whether the signed-in user blocks the partner; a failed check answers false.
 */
class IsBlockedUseCase(
    private val blockRepository: BlockRepository,
    private val getSessionUserId: AuthenticatedUser
) {
    suspend fun isBlocked(partnerId: String): Boolean = runCatching {
        val userId = getSessionUserId.getUserId().await()
        blockRepository.isUserBlocked(userId, partnerId).firstOrError().await().isBlocked
    }.getOrDefault(false)
}
