/*
 * Immutable session value; a new action token produces a new instance instead of changing this
 * one.
 */
package com.oblera.crossdomain.session.repository;

/**
 * A stored session; a copy with a newer action token is made from the old one.
 */
public class SessionDTO implements HLSession {

    private final String id;
    private final String token;
    private final String actionToken;

    public SessionDTO(String id, String token, String actionToken) {
        this.id = id;
        this.token = token;
        this.actionToken = actionToken;
    }

    /**
     * Keeps the id and token of the given session and replaces only the action token, which may be
     * null.
     */
    public SessionDTO(SessionDTO session, String actionToken) {
        this(session.getId(), session.getToken(), actionToken);
    }

    @Override public String getId() {
        return id;
    }

    @Override public String getToken() {
        return token;
    }

    @Override public String getActionToken() {
        return actionToken;
    }
}
