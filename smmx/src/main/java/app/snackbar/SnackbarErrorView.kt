/*
 * Shows errors and messages as long snackbars on a fragment's view. String resources are resolved
 * through the fragment's activity first. Every path then goes through showSnackbar, which does
 * nothing when the fragment is detached, has no activity or has no view.
 */
package app.snackbar

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.conversation.ui.ColorProvider
import com.google.android.material.snackbar.Snackbar
import errors.ErrorInfo
import errors.ErrorView
import com.oblera.android.smmx.R

internal class SnackbarErrorView(private val fragment: Fragment) : ErrorView {

    private val colorResolver = ColorProvider()

    override fun showUiError(uiError: ErrorInfo) {
        showMessageResource(uiError.messageRes)
    }

    fun showMessageResource(@StringRes resourceMessage: Int, actionListener: Runnable? = null) {
        // Returns without showing anything when there is no activity to resolve the string.
        val message = fragment.activity
            ?.resources
            ?.getString(resourceMessage) ?: return

        showSnackbar(message, actionListener)
    }

    fun showMessage(resourceMessage: String, actionListener: Runnable? = null) {
        showSnackbar(resourceMessage, actionListener)
    }

    private fun showSnackbar(message: String, actionListener: Runnable?) {
        if (!fragment.isDetached && fragment.activity != null) {
            fragment.view?.let {
                val snackbar = Snackbar
                        .make(it, message, Snackbar.LENGTH_LONG)

                // The action button and its colour are set only when a listener is given, and
                // tapping the button runs that listener.
                if (actionListener != null) {
                    snackbar.setAction(R.string.snackbar_action) { actionListener.run() }
                    fragment.activity?.let { fragmentActivity -> snackbar.setActionTextColor(colorResolver.getColor(fragmentActivity, R.color.snackbar_action_text)) }
                }

                snackbar.show()
            }
        }
    }
}
