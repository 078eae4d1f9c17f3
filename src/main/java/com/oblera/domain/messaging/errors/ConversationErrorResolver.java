/*
 * Turns a messaging error into an action on the conversation screen: a login prompt, a connection
 * error, or a generic message chosen by string resource.
 */
package com.oblera.domain.messaging.errors;

import com.oblera.domain.messaging.ConversationPresenter;
import com.oblera.domain.messaging.MessagingException;

public class ConversationErrorResolver extends ErrorResolver<ConversationPresenter.Ui> {
    @Override
    public void displayError(MessagingException messagingException, ConversationPresenter.Ui ui) {
        // Login is checked first because a 401 or 403 HTTP error would also pass the connectivity
        // check.
        if (isLoginError(messagingException)) {
            ui.loginRequired();
        } else if (isConnectivityError(messagingException)) {
            ui.showConnectionError(messagingException);
        } else {
            int resource = getStringResource(messagingException);
            ui.showGenericError(resource);
        }
    }
}
