/*
 * All three static methods share the class lock, so a reader gets either the old holder or the new
 * one, never a mix. The holder itself is immutable: new credentials always mean a new object, and
 * earlier references keep the values they had.
 */
package com.oblera.scm.nextgenapp.utils;

/**
 * The email and password of the last sign-in attempt, kept in memory so that Smart Lock can save
 * them once the sign-in succeeds. {@link #getInstance(String, String)} replaces them;
 * {@link #getInstance()} answers null before any attempt.
 */
public final class UserCredentials {

    /**
     * Null until the first sign-in attempt and again after clear().
     */
    private static UserCredentials instance;

    private final String email;
    private final String password;

    private UserCredentials(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public static synchronized UserCredentials getInstance(String email, String password) {
        instance = new UserCredentials(email, password);
        return instance;
    }

    public static synchronized UserCredentials getInstance() {
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
