/*
 * Implementers decide how an ErrorInfo's message reaches the user.
 */
package errors

/** Somewhere an error can be shown (a snackbar, a dialog). */
interface ErrorView {
    fun showUiError(uiError: ErrorInfo)
}
