/*
 * Carries the outcome of a Google sign-in as four strings fixed at construction; there are only
 * getters, so an instance never changes after it is made.
 */
package com.oblera.scm.nextgenapp.models.internal;

/**
 * What a Google sign-in gave: its token and the person's e-mail, name and picture.
 */
public class GooglePlusSignInResult {

    private final String token;
    private final String email;
    private final String name;
    private final String avatar;

    public GooglePlusSignInResult(String token, String email, String name, String avatar) {
        this.token = token;
        this.email = email;
        this.name = name;
        this.avatar = avatar;
    }

    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
