/*
 * Asks BlockRepository in both directions, under the session AuthenticatedAgent provides.
 * isUserBlocked passes the session id and then the partner, and isBlockingMe swaps them. isBlocked
 * ORs the latest of both with combineLatest, so it emits only once each side has emitted.
 */
package app.block

import app.messaging.session.SessionListener
import io.reactivex.Observable
import session.AuthenticatedAgent

/**
 * Block status between the signed-in user and a partner, asked within the session.
 */
class BlockInteractor(
    private val blockRepository: BlockRepository,
    private val authenticatedAgent: AuthenticatedAgent
) : SessionListener {

    /**
     * True when either user blocks the other.
     */
    fun isBlocked(partnerId: String): Observable<Boolean> =
        Observable.combineLatest(isUserBlocked(partnerId), isBlockingMe(partnerId)) { byMe, byPartner ->
            byMe || byPartner
        }

    /**
     * True when the signed-in user blocks the partner.
     */
    fun isUserBlocked(partnerId: String): Observable<Boolean> =
        authenticatedAgent.withSession { session ->
            blockRepository.isUserBlocked(session.id, partnerId).map { it.isBlocked }
        }

    /**
     * True when the partner blocks the signed-in user.
     */
    fun isBlockingMe(partnerId: String): Observable<Boolean> =
        authenticatedAgent.withSession { session ->
            blockRepository.isUserBlocked(partnerId, session.id).map { it.isBlocked }
        }

    /**
     * The interactor holds no session state, so there is nothing to release.
     */
    override fun closeSession() {}
}
