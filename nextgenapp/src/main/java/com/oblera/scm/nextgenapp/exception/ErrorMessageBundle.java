/*
 * Holds a failure as an Exception for users of ErrorBundle: an Exception or null is kept as it is,
 * and any other Throwable is wrapped.
 */
package com.oblera.scm.nextgenapp.exception;

/**
 * An {@link ErrorBundle} around a failure of the sign-in, sign-up or recovery call. A Throwable
 * that is not an Exception is wrapped in one; the message is the failure's own.
 */
public class ErrorMessageBundle implements ErrorBundle {

    private final Exception exception;

    public ErrorMessageBundle(Throwable throwable) {
        if (throwable instanceof Exception || throwable == null) {
            this.exception = (Exception) throwable;
        } else {
            // new Exception(cause) takes cause.toString() as its message, so getErrorMessage then
            // gives the class name and message of the wrapped Throwable.
            this.exception = new Exception(throwable);
        }
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getErrorMessage() {
        // A null failure gives an empty message; an exception without a message gives null.
        return exception == null ? "" : exception.getMessage();
    }
}
