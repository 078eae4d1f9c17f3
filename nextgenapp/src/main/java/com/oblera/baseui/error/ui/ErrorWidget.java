/*
 * View contract that renders a UiError handed to it by the screen.
 */
package com.oblera.baseui.error.ui;

import com.oblera.baseui.error.UiError;

/**
 * The view a screen shows its errors in.
 */
public interface ErrorWidget {

    void showError(UiError error);
}
