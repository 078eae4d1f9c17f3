/*
 * Read-only view of a session: the user id, the auth token and an optional latest action token.
 */
package com.oblera.crossdomain.session.repository;

/**
 * The signed-in user's session as the SDKs see it: the user id, its token and the last action
 * token the server handed out (may be null).
 */
public interface HLSession {

    String getId();

    String getToken();

    String getActionToken();
}
