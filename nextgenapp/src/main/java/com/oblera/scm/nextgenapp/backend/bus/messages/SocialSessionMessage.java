/*
 * Immutable pair of the e-mail and token from a social sign-in; both fields are final and set once
 * in the constructor.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.oblera.scm.nextgenapp.models.internal.AuthToken;

/**
 * A social network sign-in finished: the e-mail it gave and its token, both null when it failed.
 */
public class SocialSessionMessage implements Message {

    private final String mail;
    private final AuthToken token;

    public SocialSessionMessage(String mail, AuthToken token) {
        this.mail = mail;
        this.token = token;
    }

    public String getMail() {
        return mail;
    }

    public AuthToken getToken() {
        return token;
    }
}
