/*
 * Immutable holder of an error message's string resource id.
 */
package com.oblera.baseui.error;

import com.oblera.baseui.R;

/**
 * An error as the UI shows it: the string resource of its message. The plain one is the generic
 * error that ErrorFactory falls back to.
 */
public class UiError {

    private final int errorMessageId;

    /**
     * The no-argument form uses the base UI's generic error string.
     */
    public UiError() {
        this(R.string.baseui_generic_error);
    }

    public UiError(int errorMessageId) {
        this.errorMessageId = errorMessageId;
    }

    public int getErrorMessageId() {
        return errorMessageId;
    }
}
