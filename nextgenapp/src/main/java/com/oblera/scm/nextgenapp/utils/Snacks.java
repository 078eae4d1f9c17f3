/*
 * Shows a Snackbar on the activity's content view, mapping the Toast-style duration to Snackbar's
 * short or long; the resource overload resolves the text and then shows it the same way.
 */
package com.oblera.scm.nextgenapp.utils;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Short messages at the bottom of the screen. The duration is Toast's: 0 (Toast.LENGTH_SHORT)
 * shows the message briefly, anything else longer.
 */
public final class Snacks {

    private Snacks() {
    }

    public static void show(Activity activity, String message, int duration) {
        if (activity == null || message == null) {
            return;
        }
        // With no content view found, nothing is shown and no error is raised.
        View root = activity.findViewById(android.R.id.content);
        if (root != null) {
            Snackbar.make(root, message, duration == 0 ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_LONG).show();
        }
    }

    public static void show(Activity activity, int messageResId, int duration) {
        if (activity != null) {
            show(activity, activity.getString(messageResId), duration);
        }
    }
}
