/*
 * Screen callback that shows a generic error from its string resource.
 */
package com.oblera.baseui.error;

/**
 * A screen that shows the errors its presenters do not consume.
 */
public interface ErrorUI {

    void showGenericError(UiError uiError);
}
