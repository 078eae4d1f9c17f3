/*
 * Turns a throwable into a UiError: subclasses try a specific mapping first, and a null result
 * falls back to a plain UiError.
 */
package com.oblera.baseui.error;

public abstract class ErrorFactory {
    public UiError create(Throwable throwable) {
        UiError uiError = createConcreteError(throwable);
        if (uiError == null) {
            uiError = createGenericViewError();
        }
        return uiError;
    }

    private UiError createGenericViewError() {
        return new UiError();
    }

    protected abstract UiError createConcreteError(Throwable throwable);
}
