/*
 * Callback for when the user dismisses a dialog.
 */
package com.oblera.scm.nextgenapp.ui.listeners;

public interface DismissCallback {
    void onUserDismissedDialog();
}
