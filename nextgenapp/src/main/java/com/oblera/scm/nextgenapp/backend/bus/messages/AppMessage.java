/*
 * Abstract base for result messages. The no-argument constructor marks success, and the exception
 * constructor marks failure even when passed null.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public abstract class AppMessage {
    protected Exception exception;
    protected boolean success;

    public AppMessage(Exception exception) {
        this.exception = exception;
        success = false;
    }

    public AppMessage() {
        exception = null;
        success = true;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final Exception getException() { return exception; }
}
