package session;

import io.reactivex.Observable;
import io.reactivex.Single;

/** Hands the SDK the app's current messaging session (the app's MessagingSessionProvider). */
public interface SessionProvider {

    Observable<? extends Session2> getSession();

    Single<? extends Session2> getSingleSession();
}
