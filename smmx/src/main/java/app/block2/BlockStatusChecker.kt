/*
 * Wraps three block-status queries of a BlockInteractor in open methods, each passing a non-null
 * user id straight to its matching interactor call and returning that Observable.
 */
package app.block2

import app.block.BlockInteractor
import io.reactivex.Observable

/**
 * A null userId always yields false without calling blockAgent.
 */
open class BlockStatusChecker(private val blockAgent: BlockInteractor) {

    open fun isBlocked(
        userId: String?
    ): Observable<Boolean> = userId?.let { safeUserId ->
        blockAgent.isBlocked(safeUserId)
    } ?: Observable.just(false)

    /**
     * Maps to the interactor's isUserBlocked, the only method here whose interactor call has a
     * different name.
     */
    open fun isBlockedByMe(
        userId: String?
    ): Observable<Boolean> = userId?.let { safeUserId ->
        blockAgent.isUserBlocked(safeUserId)
    } ?: Observable.just(false)

    open fun isBlockingMe(
        userId: String?
    ): Observable<Boolean> = userId?.let { safeUserId ->
        blockAgent.isBlockingMe(safeUserId)
    } ?: Observable.just(false)
}
