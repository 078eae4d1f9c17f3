/*
 * Forwards the fragment's lifecycle to every presenter attached through attachPresenter, and shows
 * unhandled errors as a toast.
 */
package presenter

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.presenter.Component
import app.presenter.PresenterRegistry
import errors.ErrorInfo

/**
 * Dialog of the messaging screens: it runs the lifecycle of the presenters attached to it and shows
 * the errors they don't handle themselves.
 */
abstract class BaseDialogFragment : DialogFragment() {

    private val presenters = PresenterRegistry()

    fun attachPresenter(presenter: Component<*>) = presenters.add(presenter)

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super; savedInstanceState is null on a first creation.
        presenters.restoreState(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        presenters.startAll()
    }

    override fun onResume() {
        super.onResume()
        presenters.updateAll()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenters.saveState(outState)
    }

    override fun onDestroy() {
        // Presenters are terminated before super.onDestroy, while the fragment is still alive.
        presenters.terminateAll()
        super.onDestroy()
    }

    open fun showGenericError(errorInfo: ErrorInfo) {
        // Shows no toast when the fragment has no context, as when it is detached; subclasses may
        // show errors another way.
        context?.let { Toast.makeText(it, errorInfo.messageRes, Toast.LENGTH_SHORT).show() }
    }
}
