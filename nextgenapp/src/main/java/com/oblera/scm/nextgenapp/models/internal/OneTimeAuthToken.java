/*
 * Wraps a one-time sign-in token and its Type; generateToken puts that type's scheme and a space
 * before the token, so scheme "S" and token "abc" give "S abc".
 */
package com.oblera.scm.nextgenapp.models.internal;

/**
 * A token that a social network gave for this sign-in, sent under that network's scheme.
 */
public class OneTimeAuthToken extends AuthToken {

    private final String token;
    private final Type type;

    public OneTimeAuthToken(String token, Type type) {
        this.token = token;
        this.type = type;
    }

    @Override
    public String generateToken() {
        return type.getScheme() + " " + token;
    }
}
