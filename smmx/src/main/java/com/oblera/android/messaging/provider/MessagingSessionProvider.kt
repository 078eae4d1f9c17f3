/*
 * Serves one shared MessagingSession as a Session to RxJava callers. Both methods wrap the same
 * instance, so subscribers see later field changes or a clear() rather than a snapshot.
 */
package com.oblera.android.messaging.provider

import androidx.annotation.NonNull
import com.oblera.android.messaging.model.MessagingSession
import io.reactivex.Observable
import io.reactivex.Single
import session.Session
import session.SessionProvider

class MessagingSessionProvider(private val messagingSession: MessagingSession) : SessionProvider {

    @NonNull
    override fun getSession(): Observable<Session> {
        // Emits the held session once, then completes.
        return Observable.just(messagingSession)
    }

    @NonNull
    override fun getSingleSession(): Single<Session> {
        return Single.just(messagingSession);
    }
}
