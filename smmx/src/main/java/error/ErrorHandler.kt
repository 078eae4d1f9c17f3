package error

import app.presenter.Component
import attachment.upload.AppRuntimeException
import exception.MessagingException
import res.StringIds
import timber.log.Timber

/**
 * Base error handler: logs errors, wraps them in a [MessagingException] and maps them
 * to error message resources. Subclasses decide how the error is shown.
 */
abstract class ErrorHandler<UI : Component.ComponentState> {
    /**
     * Every error is logged before it is shown, and showError always receives a
     * MessagingException: existing ones pass through, others are wrapped.
     */
    fun handle(throwable: Throwable, ui: UI) {
        Timber.tag("MESSAGING_TAG").e(throwable)
        if (throwable is MessagingException) {
            showError(throwable, ui)
        } else {
            showError(MessagingException(throwable), ui)
        }
    }

    /**
     * Show the specified error to the user. The message to show can be obtained from
     * [getErrorMessageRes].
     *
     * @param exception  the exception causing the error
     * @param ui the UI to use for showing the error
     */
    abstract fun showError(exception: MessagingException, ui: UI)

    /**
     * Checks run in order and the first match wins, so an exception whose cause chain holds both a
     * block and a transport error maps to the block message.
     */
    fun getErrorMessageRes(messagingException: MessagingException): Int {
        return if (ExceptionUtils.isBlockUserException(messagingException)) {
            StringIds.blockUserError
        } else if (ExceptionUtils.isUnblockUserException(
                messagingException
            )
        ) {
            StringIds.unblockUserError
        } else if (ExceptionUtils.hasCause(
                messagingException,
                AppRuntimeException::class.java
            )
        ) {
            StringIds.appRuntimeError
        } else if (ExceptionUtils.isDeleteConversationException(messagingException)) {
            StringIds.deleteConversationError
        } else if (ExceptionUtils.isTransportError(messagingException)) {
            StringIds.transportError
        } else StringIds.genericError
    }
}
