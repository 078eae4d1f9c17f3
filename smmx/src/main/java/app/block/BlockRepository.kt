/*
 * Remote calls go through BlockUserRepositoryImpl, and the local store is BlockUserRepository.
 * blockUser and unblockUser share cacheBlockUser with callers that receive DTOs some other way.
 */
package app.block

import block.BlockUserRepository
import block.BlockUserRepositoryImpl
import com.fenlelia.messaging.core.block.data.datasource.dto.BlockUserDTO
import io.reactivex.Observable

/**
 * Blocking between two users: the server answers, and each answer is kept in the local store
 * (the partner row's blocked flag).
 */
class BlockRepository(
    private val dataSource: BlockUserRepository,
    private val restBuilder: BlockUserRepositoryImpl
) {

    /**
     * doOnNext stores each DTO before subscribers see it; an error stores nothing.
     */
    fun blockUser(userId: String, blockUserId: String): Observable<BlockUserDTO> =
        restBuilder.blockUser(userId, blockUserId).doOnNext(::cacheBlockUser)

    fun unblockUser(userId: String, unblockUserId: String): Observable<BlockUserDTO> =
        restBuilder.unblockUser(userId, unblockUserId).doOnNext(::cacheBlockUser)

    /**
     * Status queries pass the server's answer through without writing it to the store.
     */
    fun isUserBlocked(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        restBuilder.isUserBlocked(userId, blockedUserId)

    /**
     * Keeps a blocking that arrived in real time.
     */
    fun cacheBlockUser(blockUserDTO: BlockUserDTO) {
        dataSource.updateBlockState(blockUserDTO)
    }
}
