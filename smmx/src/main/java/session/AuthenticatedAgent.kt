/*
 * Runs caller-supplied Rx work with the session from SessionProvider, rejecting sessions whose id
 * is empty. The Observable and Single paths each apply the id check before invoking the function
 * and signal UnexpectedStateException when no usable session exists. The suspend accessor returns
 * the single session without that check.
 */
package session

import conversation.errors.UnexpectedStateException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Predicate
import kotlinx.coroutines.rx2.await

/**
 * Runs requests against the current session. Sessions without an id are rejected
 * with an [UnexpectedStateException].
 */
class AuthenticatedAgent internal constructor(
    private val sessionProvider: SessionProvider
) {

    private fun sessionIdPredicate(): Predicate<Session> = Predicate { hasSessionId(it) }

    /**
     * @see SessionProvider.getSession
     */
    fun <T> withSession(function: (Session) -> Observable<T>): Observable<T> {
        // Sessions without an id are dropped. The error is raised only if the stream completes
        // with none passing, so a valid session emitted later still runs the function.
        return sessionProvider
            .session
            .filter(sessionIdPredicate())
            .switchIfEmpty(Observable.error(UnexpectedStateException.create()))
            .flatMap { session -> applyFunction(function, session) }

    }

    /**
     * @see SessionProvider.getSingleSession
     */
    fun <T> withSingleSession(function: (Session) -> Single<T>): Single<T> {
        return sessionProvider
            .singleSession.flatMap { session -> requireSession(function, session) }
    }

    /**
     * @see SessionProvider.getSingleSession
     */
    suspend fun getSessionMessaging() = sessionProvider.singleSession.await()

    private fun <T> applyFunction(
        function: (Session) -> Observable<T>,
        session: Session
    ): ObservableSource<T> {
        return function.invoke(session)
    }

    private fun <T> requireSession(
        function: (Session) -> Single<T>,
        session: Session
    ): SingleSource<T> {
        // Each emitted session is checked here; a failing one turns into an error instead of being
        // dropped.
        return if (sessionIdPredicate().test(session)) {
            function.invoke(session)
        } else Single.error(UnexpectedStateException())
    }

    companion object {

        private fun hasSessionId(session: Session): Boolean {
            // EmptySession's id is empty and is therefore rejected; a whitespace-only id would
            // still pass.
            return session.id.isNotEmpty()
        }
    }
}
