/*
 * Chooses the inbox screen's reaction to a messaging failure: a login prompt for auth errors, a
 * delete error with the underlying cause for failed deletions, and a connection error for every
 * other case.
 */
package com.oblera.domain.messaging.ui.errors;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.exceptions.DeleteConversationException;
import com.oblera.domain.messaging.ui.presenters.InboxPresenter;

public class InboxErrorResolver extends ErrorResolver<InboxPresenter.Ui> {

    public InboxErrorResolver() {
    }

    @Override public void displayError(@NonNull MessagingException messagingException,
        @NonNull InboxPresenter.Ui ui) {
        if (isLoginError(messagingException)) {
            ui.loginRequired();
        } else if (messagingException instanceof DeleteConversationException) {
            ui.showDeleteConversationError(messagingException.getCause());
        } else {
            ui.showConnectionError(messagingException);
        }
    }
}
