/*
 * Reuses InfoDialogFragment's view with arguments holding only the message and the positive-button
 * mask, so one button is shown and, with no listener set, it just closes the dialog.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.os.Bundle;

/**
 * Tells the user that an ad of this kind (a job offer) can't be changed in the app, with the
 * given explanation and one button that closes it.
 */
public class RedirectAdInsertDialogFragment extends InfoDialogFragment {

    public static RedirectAdInsertDialogFragment newInstance(String message) {
        RedirectAdInsertDialogFragment dialog = new RedirectAdInsertDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putInt("buttons", BUTTON_POSITIVE);
        dialog.setArguments(args);
        return dialog;
    }
}
