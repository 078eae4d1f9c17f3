/*
 * One routing call for the inbox, plus a no-op implementation whose goToLoginScreen ignores the
 * context and opens nothing.
 */
package com.oblera.domain.messaging.ui.inbox;

import android.content.Context;

/**
 * Where the app sends the user from the inbox: its sign-in screen when the session is gone.
 */
public interface InboxRouting {

    void goToLoginScreen(Context context);

    /**
     * Goes nowhere; the default until the app sets its own.
     */
    class NullInboxRouting implements InboxRouting {

        @Override
        public void goToLoginScreen(Context context) {
        }
    }
}
