/*
 * Routes inbox messaging errors to a login prompt, a delete-conversation error, or otherwise a
 * connection error.
 */
package com.oblera.domain.messaging.errors;

import com.oblera.domain.messaging.InboxPresenter;
import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.exceptions.DeleteConversationException;

public class InboxErrorResolver extends ErrorResolver<InboxPresenter.Ui> {
    @Override
    public void displayError(MessagingException messagingException, InboxPresenter.Ui ui) {
        if (isLoginError(messagingException)) {
            ui.loginRequired();
        } else if (messagingException instanceof DeleteConversationException) {
            ui.showDeleteConversationError(messagingException.getCause());
        } else {
            ui.showConnectionError(messagingException);
        }
    }
}
