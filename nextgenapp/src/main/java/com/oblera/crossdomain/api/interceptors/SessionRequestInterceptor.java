/*
 * Request interceptor that attaches credentials from the stored session. It takes the last session
 * the repository's stream emits and, in the success callback, adds an Authorization token header
 * and an X-Action-Token header, each only when its value is non-empty.
 */
package com.oblera.crossdomain.api.interceptors;

import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.session.repository.SessionDTO;
import com.oblera.crossdomain.session.repository.SessionRepository;

import io.reactivex.functions.Consumer;

import okhttp3.Request;

public class SessionRequestInterceptor implements RequestInterceptor {

    private final SessionRepository sessionRepository;

    public SessionRequestInterceptor(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @Override public Request intercept(Request request) {
        Request.Builder requestBuilder = request.newBuilder();
        // If the session stream completes without emitting, no headers are added and the request
        // is rebuilt unchanged.
        sessionRepository.getSession()
            .lastElement()
            .doOnSuccess(new Consumer<SessionDTO>() {
                @Override public void accept(SessionDTO sessionDTO) {
                    setSessionHeaders(requestBuilder, sessionDTO);
                }
            }).subscribe();
        return requestBuilder.build();
    }

    private void setSessionHeaders(Request.Builder requestBuilder, SessionDTO sessionDTO) {
        if (!StringUtils.isEmpty(sessionDTO.getToken())) {
            // The token is sent with a "Token " prefix, so abc becomes Token abc.
            requestBuilder.addHeader("Authorization", "Token " + sessionDTO.getToken());
        }
        if (!StringUtils.isEmpty(sessionDTO.getActionToken())) {
            requestBuilder.addHeader("X-Action-Token", sessionDTO.getActionToken());
        }
    }
}
