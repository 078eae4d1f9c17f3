/*
 * Source of sessions as an Observable stream, typed to any HLSession implementation.
 */
package com.oblera.crossdomain.session.repository;

import io.reactivex.Observable;

/**
 * Source of the current session; AuthenticatedAgent runs each request with the sessions it emits.
 */
public interface SessionProvider<S extends HLSession> {

    Observable<S> getSession();
}
