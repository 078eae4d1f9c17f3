/*
 * Builds a Basic Authorization header from an e-mail and a password held for the token's lifetime.
 */
package com.oblera.scm.nextgenapp.models.internal;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * E-mail and password, as HTTP Basic authentication.
 */
public class BasicAuthToken extends AuthToken {

    private final String email;
    private final String password;

    public BasicAuthToken(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public String generateToken() {
        // The UTF-8 bytes of "email:password" are Base64 encoded; NO_WRAP keeps the result on one
        // line, since a header value can't contain line breaks.
        String credentials = email + ":" + password;
        return "Basic " + Base64.encodeToString(credentials.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
