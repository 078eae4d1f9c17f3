/*
 * Callback invoked when the user has signed in.
 */
package com.oblera.scm.nextgenapp.ui.listeners;

public interface OnSignedInListener {
    void onSignedIn();
}
