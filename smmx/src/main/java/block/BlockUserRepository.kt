package block

import app.messaging.session.SessionListener
import com.fenlelia.messaging.core.block.data.datasource.dto.BlockUserDTO
import io.reactivex.Observable

/**
 * Every operation defaults to an empty stream and updateBlockState to a no-op, so implementers
 * override only what they support.
 */
interface BlockUserRepository : SessionListener {
    /**
     * Block a user.
     * @param userId blockerId
     * @param blockedUserId blockedId
     * @return stream w/ blockUserDTO
     */
    fun blockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        Observable.empty()

    /**
     * Unblock already blocked user.
     * @param userId blockerId
     * @param blockedUserId blockedId
     * @return stream w/ blockUserDTO
     */
    fun unblockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        Observable.empty()

    /**
     * Check if user is blocked.
     * @param userId blockerId
     * @param blockedUserId blockedId
     * @return stream w/ blockUserDTO
     */
    fun isUserBlocked(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        Observable.empty()

    /**
     * Update block state.
     * @param blockUserDTO value of new state for blocking user
     */
    fun updateBlockState(blockUserDTO: BlockUserDTO){

    }

    /**
     * Only delegates to SessionListener's default, so implementers keep the inherited
     * session-close behaviour.
     */
    override fun closeSession() {
        super.closeSession()
    }
}
