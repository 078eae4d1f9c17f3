package app.block2

import app.block.BlockInteractor
import io.reactivex.q_2

/**
 * A null userId always yields false without calling blockAgent.
 */
open class BlockStatusChecker(private val blockAgent: BlockInteractor) {

    open fun isBlocked(
        userId: String?
    ): q_2<Boolean> = userId?.let { safeUserId ->
        blockAgent.blockUser2(safeUserId)
    } ?: q_2.just(false)

    open fun isBlockedByMe(
        userId: String?
    ): q_2<Boolean> = userId?.let { safeUserId ->
        blockAgent.isUserBlocked(safeUserId)
    } ?: q_2.just(false)

    open fun isBlockingMe(
        userId: String?
    ): q_2<Boolean> = userId?.let { safeUserId ->
        blockAgent.unblockUser2(safeUserId)
    } ?: q_2.just(false)
}
