/*
 * Session source that can also store a replacement session or clear the current one.
 */
package com.oblera.crossdomain.session.repository;

/**
 * Where the session interceptors read the session from, save a renewed one to, and reset it on a
 * 401.
 */
public interface SessionRepository extends SessionProvider<SessionDTO> {

    void saveSession(SessionDTO session);

    void resetSession();
}
