/*
 * Builds the elapsed-time formatter for a Context, returning the UI implementation behind the
 * MessagingElapsedTimeDisplay type.
 */
package com.oblera.domain.messaging.ui.factory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.oblera.domain.messaging.ui.utils.UiElapsedTimeDisplay;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;

public class UiElapsedTimeDisplayFactory {
    public MessagingElapsedTimeDisplay create(@NonNull Context c) {
        return new UiElapsedTimeDisplay(c);
    }
}
