/*
 * Response interceptor that keeps the stored session in step with server replies and passes each
 * response through unchanged. A 401 clears the session. Otherwise, an X-Action-Token header on the
 * response replaces the stored action token when it differs.
 */
package com.oblera.crossdomain.api.interceptors;

import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.session.repository.SessionDTO;
import com.oblera.crossdomain.session.repository.SessionRepository;

import io.reactivex.functions.Consumer;

import okhttp3.Response;

public class SessionResponseInterceptor implements ResponseInterceptor {

    public static final int ERROR_INVALID_CREDENTIALS = 401;

    private final SessionRepository sessionRepository;

    public SessionResponseInterceptor(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @Override public Response intercept(Response response) {
        // Declared final so the anonymous consumer below can read it; it is null when the header
        // is absent.
        final String lastActionToken = response.headers().get("X-Action-Token");

        if (isInvalidCredentials(response.code())) {
            sessionRepository.resetSession();
        } else if (!StringUtils.isEmpty(lastActionToken)) {
            sessionRepository.getSession()
                .doOnNext(new Consumer<SessionDTO>() {
                    @Override public void accept(SessionDTO sessionDTO) {
                        // Skips the save when the token already matches, so an unchanged token
                        // causes no write.
                        if (!lastActionToken.equals(sessionDTO.getActionToken())) {
                            sessionRepository.saveSession(new SessionDTO(sessionDTO,
                                lastActionToken));
                        }
                    }
                }).subscribe();

        }

        return response;
    }

    private boolean isInvalidCredentials(int code) {
        return code == ERROR_INVALID_CREDENTIALS;
    }
}
