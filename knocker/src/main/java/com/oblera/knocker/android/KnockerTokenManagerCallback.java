/*
 * Listener for push token changes: the first saved token, then each replacement with both old and
 * new values.
 */
package com.oblera.knocker.android;

/**
 * Told when the device's push token is saved for the first time and when it changes.
 */
public interface KnockerTokenManagerCallback {
    void onTokenGenerated(String token);

    void onTokenRefreshed(String oldToken, String newToken);
}
