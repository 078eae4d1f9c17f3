/*
 * Base for agents whose calls need a logged-in session. It reads sessions from the provider, keeps
 * those with a non-empty id and runs the caller's request function on each one. If the provider's
 * stream completes without a valid session, the result errors with LoginRequiredException instead.
 */
package com.oblera.crossdomain.agent;

import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.exceptions.LoginRequiredException;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public abstract class AuthenticatedAgent<S extends HLSession> {

    private final SessionProvider<S> sessionProvider;

    public AuthenticatedAgent(SessionProvider<S> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    protected <T> Observable<T> executeWithSession(Function<S, Observable<T>> function) {
        return sessionProvider.getSession()
            .filter(isValidSession())
            .switchIfEmpty(Observable.error(new LoginRequiredException()))
            .flatMap(function);
    }

    /**
     * Subclasses can override this to change what counts as a valid session; by default a null or
     * empty id is rejected.
     */
    protected Predicate<S> isValidSession() {
        return new Predicate<S>() {
            @Override
            public boolean test(S sessionDTOInterface) {
                return !StringUtils.isEmpty(sessionDTOInterface.getId());
            }
        };
    }
}
