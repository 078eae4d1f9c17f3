/*
 * Unchecked error with a fixed message, thrown for push data that fails Knocker's id check.
 */
package com.oblera.knocker.android.exceptions;

/**
 * A push whose data lacks the notification, service or request id is not a Knocker notification.
 */
public class NonValidNotificationException extends RuntimeException {
    public NonValidNotificationException() {
        super("Not a valid Knocker notification");
    }
}
