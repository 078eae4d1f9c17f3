/*
 * Maps a messaging failure to one of four conversation screen reactions. It checks login first,
 * then an unsupported file, then a server failure, and otherwise shows the message picked by
 * getStringResource.
 */
package com.oblera.domain.messaging.ui.errors;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter;

public class ConversationErrorResolver extends ErrorResolver<ConversationPresenter.Ui> {

    public ConversationErrorResolver() {
    }

    @Override public void displayError(@NonNull MessagingException messagingException,
        @NonNull ConversationPresenter.Ui ui) {
        // Order matters: a FileNotSupportedException whose cause is a 401 HttpException asks for
        // login instead of showing the file error.
        if (isLoginError(messagingException)) {
            ui.loginRequired();
        } else if (isFileNotSupportedError(messagingException)) {
            ui.showFileNotSupportedError(messagingException);
        } else if (isConnectivityError(messagingException)) {
            ui.showConnectionError(messagingException);
        } else {
            ui.showGenericError(getStringResource(messagingException));
        }
    }
}
