/*
 * Declares handlers for opening a URL or a phone number taken from a message, and each handler
 * returns a boolean. The nested null variant does nothing and returns false for both.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.net.Uri;

/**
 * Interface to implement message action result. NullMessagesActionRouting handles no action.
 */
public interface MessagesActionRouting {
    boolean openUrl(Uri uri);
    boolean openPhone(String phone);

    class NullMessagesActionRouting implements MessagesActionRouting {

        @Override
        public boolean openUrl(Uri uri) {
            return false;
        }

        @Override
        public boolean openPhone(String phone) {
            return false;
        }
    }

}
