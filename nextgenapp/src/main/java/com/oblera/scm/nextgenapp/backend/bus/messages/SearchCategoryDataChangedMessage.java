/*
 * Reports the outcome of a search category data change: the no-argument constructor means success
 * with no exception, and the exception constructor means failure.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

public class SearchCategoryDataChangedMessage implements Message {
    private Exception exception;
    private boolean success;

    public SearchCategoryDataChangedMessage() {
        this.exception = null;
        this.success = true;
    }

    /**
     * Sets success to false even when the given exception is null, so isSuccess is the flag to
     * test.
     */
    public SearchCategoryDataChangedMessage(Exception exception) {
        this.exception = exception;
        this.success = false;
    }

    public Exception getException() {
        return exception;
    }

    public boolean isSuccess() {
        return success;
    }
}
