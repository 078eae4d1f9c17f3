/*
 * Gives the current session in two forms, an Observable and a Single; ConversationScreenTest
 * returns the same session through both, at once.
 */
package session;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Hands the SDK the current messaging session, as a stream and as a single value.
 */
public interface SessionProvider {

    Observable<Session> getSession();

    Single<Session> getSingleSession();
}
