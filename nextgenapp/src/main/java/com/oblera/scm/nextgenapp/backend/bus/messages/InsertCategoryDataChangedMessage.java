/*
 * Result message for category insertion. The no-argument constructor reports success, and the
 * exception constructor reports failure with its cause. It repeats the shape of AppMessage without
 * extending it.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

/**
 * Categories have changed in the model.
 */
public class InsertCategoryDataChangedMessage implements Message {
    private boolean success;
    private Exception exception;

    public InsertCategoryDataChangedMessage() {
        this.exception = null;
        this.success = true;
    }

    public InsertCategoryDataChangedMessage(Exception exception) {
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
