/*
 * Shows conversation errors according to connectivity. When online, an auth error anywhere in the
 * exception chain hides templates, and any other error shows its message resource. When offline,
 * the screen closes only if the exception requests it; otherwise nothing is shown.
 */
package app.adapter

import app.messaging.presenter.ConversationPresenter
import error.ErrorHandler
import error.ExceptionUtils
import exception.MessagingException

class ErrorMessageHandler : ErrorHandler<ConversationPresenter.ConversationView>() {
    override fun showError(messagingException: MessagingException, ui: ConversationPresenter.ConversationView) {
        if (ExceptionUtils.isConnected(ui.connectivityManager)) {

            if (ExceptionUtils.isAuthErrorInChain(messagingException)) {
                ui.hideTemplates()
            } else {
                ui.showErrorMessage(getErrorMessageRes(messagingException))
            }
        } else {
            if (messagingException.isShowErrorOffline()) {
                ui.finish()
            }
        }
    }
}
