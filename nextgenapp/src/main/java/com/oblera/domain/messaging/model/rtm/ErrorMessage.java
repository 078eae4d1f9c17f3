/*
 * Carries the Throwable from a failed attempt to connect to the real-time server, as one
 * RtmMessage posted to listeners.
 */
package com.oblera.domain.messaging.model.rtm;

/**
 * Posted when connecting to the real-time server failed for good.
 */
public class ErrorMessage extends RtmMessage {

    private final Throwable throwable;

    /**
     * The constructor is private, so instances come only from create().
     */
    private ErrorMessage(Throwable throwable) {
        this.throwable = throwable;
    }

    public static ErrorMessage create(Throwable throwable) {
        return new ErrorMessage(throwable);
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
