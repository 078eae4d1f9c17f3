/*
 * RestBuilder that adds session handling. Its request and response interceptors share the given
 * SessionRepository: one attaches session credentials to outgoing calls, and the other updates or
 * clears the session based on responses.
 */
package com.oblera.crossdomain.api;

import com.oblera.crossdomain.api.interceptors.SessionRequestInterceptor;
import com.oblera.crossdomain.api.interceptors.SessionResponseInterceptor;
import com.oblera.crossdomain.session.repository.SessionRepository;

import okhttp3.OkHttpClient;

public class RestBuilderSession extends RestBuilder {

    public RestBuilderSession(String url, SessionRepository sessionRepository) {
        super(url);

        SessionRequestInterceptor sessionRequestInterceptor =
            new SessionRequestInterceptor(sessionRepository);
        SessionResponseInterceptor sessionResponseInterceptor =
            new SessionResponseInterceptor(sessionRepository);
        addRequestInterceptor(sessionRequestInterceptor);
        addResponseInterceptor(sessionResponseInterceptor);
    }

    @Override protected OkHttpClient provideOkHttpClient() {
        // Supplies a default client; build copies it through newBuilder before adding
        // interceptors.
        return new OkHttpClient();
    }
}
