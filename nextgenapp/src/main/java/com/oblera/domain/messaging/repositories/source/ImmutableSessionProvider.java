package com.oblera.domain.messaging.repositories.source;

import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;

import io.reactivex.Observable;

/**
 * Session provider whose session never changes: every subscription gets the same HLSession built
 * from the constructor arguments, with no refresh step.
 */
public final class ImmutableSessionProvider implements SessionProvider<HLSession> {

    private HLSession immutableHlSession;

    /**
     * Creates an SessionProvider that don't implement any business logic to refresh the HLSession.
     *
     * @param userId: userId to build the HLSession.
     * @param token: token to build the HLSession.
     */
    public ImmutableSessionProvider(final String userId, final String token, final String actionToken) {
        // The anonymous session captures the three arguments as they are, so a null argument is
        // returned unchanged by its getter.
        immutableHlSession = new HLSession() {
            @Override
            public String getId() {
                return userId;
            }

            @Override
            public String getToken() {
                return token;
            }

            @Override
            public String getActionToken() {
                return actionToken;
            }

        };
    }

    /**
     * Simple API that returns an Observable that emits the same HLSession every time.
     *
     * @return an Observable that emits always the same HLSession.
     */
    @Override
    public Observable<HLSession> getSession() {
        // Observable.just emits the one stored instance and completes, so each subscriber sees the
        // same object.
        return Observable.just(immutableHlSession);
    }

}
