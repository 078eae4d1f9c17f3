/*
 * Exposes the current session's id as a Single, from either invoke or getUserId, through the
 * agent's session.
 */
package app.messaging.session

import session.AuthenticatedAgent
import io.reactivex.Single

class AuthenticatedUser(
        private val authenticatedAgent: AuthenticatedAgent
) {

    operator fun invoke(): Single<String> = getUserId()

    fun getUserId(): Single<String> {
        return authenticatedAgent.withSingleSession { Single.just(it.id) }
    }
}
