/*
 * Ties every bound presenter to the activity's lifecycle through one registry. Unlike
 * BaseFragment, binding here calls neither onCreate nor restoreState on the presenter; saved state
 * reaches presenters only when the registry restores them in onPostCreate.
 */
package base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.presenter.Component
import app.presenter.PresenterRegistry
import errors.ErrorInfo

/**
 * Activity of the messaging screens: it runs the lifecycle of the presenters bound to it and shows
 * the errors they don't handle themselves.
 */
abstract class BaseActivity : AppCompatActivity() {

    private val presenters = PresenterRegistry()

    fun bindPresenter(presenter: Component<*>) = presenters.add(presenter)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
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
        // Presenters are terminated before super.onDestroy, while the activity is still whole.
        presenters.terminateAll()
        super.onDestroy()
    }

    /**
     * messageRes is passed to the toast as a string resource id; subclasses may override this to
     * show errors another way.
     */
    open fun showGenericError(errorInfo: ErrorInfo) {
        Toast.makeText(this, errorInfo.messageRes, Toast.LENGTH_SHORT).show()
    }
}
